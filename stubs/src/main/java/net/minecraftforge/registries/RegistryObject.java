// Stand-in for Forge's RegistryObject: a value that its registry fills later.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String name;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String name, Supplier<? extends T> supplier) {
        this.name = name;
        this.supplier = supplier;
    }

    T fill() {
        value = supplier.get();
        return value;
    }

    @Override
    public T get() {
        return value;
    }
}
