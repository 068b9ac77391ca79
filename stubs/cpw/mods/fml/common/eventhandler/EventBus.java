// Stand-in for FML (host): an event bus calling @SubscribeEvent methods whose parameter is exactly the posted event's class.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private static final class Listener {
		final Object owner;
		final Method method;
		final EventPriority priority;

		Listener(Object owner, Method method, EventPriority priority) {
			this.owner = owner;
			this.method = method;
			this.priority = priority;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				listeners.add(new Listener(target, method, sub.priority()));
			}
		}
	}

	/** Calls the handlers of exactly this event class, by priority; returns whether the event ended cancelled. */
	public boolean post(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : new ArrayList<Listener>(listeners)) {
				if (listener.priority == priority && listener.method.getParameterTypes()[0] == event.getClass()) {
					try {
						listener.method.invoke(listener.owner, event);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					} catch (InvocationTargetException e) {
						Throwable cause = e.getCause();
						if (cause instanceof RuntimeException)
							throw (RuntimeException) cause;
						if (cause instanceof Error)
							throw (Error) cause;
						throw new RuntimeException(cause);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
