/*
 * Installed as the static managedSide, it keeps every activation and call in one list, in arrival
 * order. Tests read that list by index with expect, or filter it with calls and activations.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


/**
 * The managed side as tests see it: records each activation and each call, in order.
 */
final class Recorder
	implements mono.android.Runtime.ManagedSide
{
	/**
	 * member holds the parameter-type string for an activation and the handler name for a call.
	 */
	record Received (boolean activation, String managedType, String member, Object instance, Object[] args) {}

	/**
	 * Appends go through synchronized methods, so records from any thread are added one at a time.
	 */
	final java.util.List<Received> received = new java.util.ArrayList<> ();

	/** Robolectric reuses one sandbox, and so the stand-in's handler, across test classes. */
	static Recorder install ()
	{
		// Replacing the handler cuts off any earlier recorder, so each install starts from an
		// empty list.
		Recorder recorder = new Recorder ();
		mono.android.Runtime.managedSide = recorder;
		return recorder;
	}

	public synchronized void activate (String managedType, String parameterTypes, Object instance, Object[] args)
	{
		received.add (new Received (true, managedType, parameterTypes, instance, args));
	}

	public synchronized void call (String managedType, String handler, Object instance, Object[] args)
	{
		received.add (new Received (false, managedType, handler, instance, args));
	}

	/** Asserts what was received at index, each reference argument being the very object given. */
	synchronized void expect (int index, boolean activation, String managedType, String member, Object instance, Object... args)
	{
		// Throws IndexOutOfBoundsException when fewer than index + 1 items arrived.
		Received r = received.get (index);
		String where = managedType + " " + member;
		assertEquals (where, activation, r.activation ());
		assertEquals (where, managedType, r.managedType ());
		assertEquals (where, member, r.member ());
		assertSame (where, instance, r.instance ());
		assertEquals (where, args.length, r.args ().length);
		for (int i = 0; i < args.length; i++) {
			// Boxed numbers and booleans are compared by equality, since primitives are boxed on
			// their way; every other argument must be the same object.
			if (args [i] instanceof Number || args [i] instanceof Boolean)
				assertEquals (where, args [i], r.args () [i]);
			else
				assertSame (where, args [i], r.args () [i]);
		}
	}

	synchronized java.util.List<Received> calls (String managedType, String handler)
	{
		return received.stream ().filter (r -> !r.activation () && r.managedType ().equals (managedType) && r.member ().equals (handler)).toList ();
	}

	synchronized java.util.List<Received> activations ()
	{
		return received.stream ().filter (Received::activation).toList ();
	}
}
