package com.pelberel.nm.frontend.commands;

/** Something whose state a Command can save before it runs and put back on undo. */
public interface MementoImplementor {
	public Memento createMemento(Command command);

	public boolean setMemento(Memento memento);
}
