package com.pelberel.nm.frontend.commands;

/** A saved state of a MementoImplementor, opaque to everyone else. */
public interface Memento {
}
