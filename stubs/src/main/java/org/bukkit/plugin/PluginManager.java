// Stands in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Ignores the plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    // A handler's exception is logged, as a server does.
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method handler : listener.getClass().getMethods()) {
                // No priorities or ignoreCancelled; order follows getMethods.
                if (!handler.isAnnotationPresent(EventHandler.class) || !handler.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    handler.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    System.out.println("Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
                }
            }
        }
    }
}
