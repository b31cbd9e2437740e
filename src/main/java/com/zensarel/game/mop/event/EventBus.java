package com.zensarel.game.mop.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each posted object to every registered listener, in the order they registered.
 */
public class EventBus
{
	public interface Listener
	{
		void onEvent(Object event);
	}

	private static final EventBus instance = new EventBus();

	private final List<Listener> listeners = new ArrayList<Listener>();

	public static EventBus getInstance()
	{
		return instance;
	}

	public void register(Listener listener)
	{
		listeners.add(listener);
	}

	public void post(Object event)
	{
		for (Listener listener : listeners)
		{
			listener.onEvent(event);
		}
	}
}
