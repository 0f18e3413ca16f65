// Stand-in for LaunchWrapper's class loader.
package net.minecraft.launchwrapper;

import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Installed with -Djava.system.class.loader; jars and excluded packages load from the parent. */
public class LaunchClassLoader extends ClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    private final Set<String> classLoaderExceptions = new HashSet<>();

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
        Launch.classLoader = this;
        addClassLoaderExclusion("net.minecraft.launchwrapper.");
    }

    public void addClassLoaderExclusion(String prefix) {
        classLoaderExceptions.add(prefix);
    }

    public void registerTransformer(String className) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) loadClass(className).newInstance());
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    /**
     * Always empty in this stub; LaunchWrapper's returns the URLs the loader was given.
     */
    public List<URL> getSources() {
        return new ArrayList<>();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        final URL url = resource(name);
        if (url == null || !"file".equals(url.getProtocol())
                || classLoaderExceptions.stream().anyMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        return findClass(name);
    }

    @Override
    public synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> type = cachedClasses.get(name);
        if (type == null) {
            byte[] bytes = getClassBytes(name);
            if (bytes == null) {
                throw new ClassNotFoundException(name);
            }
            for (IClassTransformer transformer : transformers) {
                // The name is passed as both names, whereas LaunchWrapper maps them through its
                // IClassNameTransformer.
                bytes = transformer.transform(name, name, bytes);
            }
            type = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, type);
        }
        return type;
    }

    private URL resource(String name) {
        return getParent().getResource(name.replace('.', '/') + ".class");
    }

    public byte[] getClassBytes(String name) {
        final URL url = resource(name);
        try {
            return url == null ? null : Resources.toByteArray(url);
        } catch (IOException e) {
            return null;
        }
    }
}
