/*
 * Stand-in for the TV engine's Java callback class, whose callbacks the engine (native code on a
 * device) calls; here the example plays the engine's part.
 */
package com.progdvb.progengine;


/**
 * An empty class that declares no callbacks.
 */
public class JniEngineBackApi
{
	public JniEngineBackApi ()
	{
	}
}
