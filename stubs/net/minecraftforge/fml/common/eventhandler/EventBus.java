// Stand-in for Forge's EventBus, for static handlers.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Object target) {
        // Accepts only a Class and calls its methods statically; Forge's also registers instances.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                handlers.add(method);
            }
        }
    }

    public void post(Object event) {
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
