/*
 * Stand-in for mono.android.IGCUserPeer, the interface of the managed runtime (which runs only on
 * Android devices) through which its GC bridge keeps Java objects alive for a managed peer.
 */
package mono.android;


/**
 * Only the two GC bridge methods.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
