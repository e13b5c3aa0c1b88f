package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

/**
 * Abstract base for {@link Runnable} tasks.
 */
public abstract class RunnableTask implements Runnable {
	
}
