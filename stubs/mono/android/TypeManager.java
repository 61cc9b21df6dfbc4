/*
 * Stand-in for mono.android.TypeManager of the managed runtime (which runs only on Android
 * devices): activation records the instance's managed type and hands the activation to the
 * managed side that the host sets in mono.android.Runtime.
 */
package mono.android;


/**
 * Activate only records the type, held weakly, and passes the activation on to managedSide,
 * dropping it when none is set.
 */
public class TypeManager
{
	// The managed type of each activated instance, held no longer than the instance itself.
	private static final java.util.Map<java.lang.Object, java.lang.String> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String parameterTypes, java.lang.Object instance, java.lang.Object[] args)
	{
		peers.put (instance, typeName);
		Runtime.ManagedSide side = Runtime.managedSide;
		if (side != null)
			side.activate (typeName, parameterTypes, instance, args);
	}

	// An instance that was never activated reaches the managed side as the type its class registered.
	static java.lang.String managedType (java.lang.Object instance, java.lang.String registeredType)
	{
		java.lang.String type = peers.get (instance);
		return type != null ? type : registeredType;
	}
}
