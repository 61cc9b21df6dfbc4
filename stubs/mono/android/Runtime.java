/*
 * Stand-in for mono.android.Runtime of the managed runtime (which runs only on Android devices):
 * register binds each listed native method through runtime.c, and every call of a bound method is
 * handed to the managed side that the host sets here. The app's managed assembly is not here.
 */
package mono.android;


/**
 * Loads a temp copy of the native library once per class loader. register binds each entry's
 * native method, and each bound call goes to managedSide, or is dropped when none is set.
 */
public class Runtime
{
	/** What the managed side would receive; the host's part sets it, and the stand-in does nothing more. */
	public interface ManagedSide
	{
		void activate (java.lang.String managedType, java.lang.String parameterTypes, java.lang.Object instance, java.lang.Object[] args);

		void call (java.lang.String managedType, java.lang.String handler, java.lang.Object instance, java.lang.Object[] args);
	}

	public static volatile ManagedSide managedSide;

	static {
		// The JVM lets one class loader alone load a library file, and Robolectric makes a class
		// loader per sandbox, so each loader loads a copy of its own.
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("libmonoruntime.so")) {
			java.io.File copy = java.io.File.createTempFile ("monoruntime", ".so");
			copy.deleteOnExit ();
			java.nio.file.Files.copy (in, copy.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.getAbsolutePath ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/**
	 * Each newline-ended entry of methods reads name:JNI signature:handler, and may go on with
	 * :declaring managed type, assembly. A native method with no entry stays unbound.
	 */
	public static void register (java.lang.String managedType, java.lang.Class type, java.lang.String methods)
	{
		for (java.lang.String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			java.lang.String[] parts = entry.split (":");
			bind (type, parts [0], parts [1], parts [2], managedType);
		}
	}

	private static native void bind (java.lang.Class type, java.lang.String name, java.lang.String signature, java.lang.String handler, java.lang.String managedType);

	// Called by each bound native method with its receiver and its arguments, primitives boxed.
	private static void call (java.lang.Object instance, java.lang.String registeredType, java.lang.String handler, java.lang.Object[] args)
	{
		ManagedSide side = managedSide;
		if (side != null)
			side.call (TypeManager.managedType (instance, registeredType), handler, instance, args);
	}
}
