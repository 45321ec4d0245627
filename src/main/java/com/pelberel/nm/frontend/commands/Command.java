package com.pelberel.nm.frontend.commands;

/** An undoable command: keeps the state its target had when the command was made. */
public class Command {
	private MementoImplementor target;
	private Memento memento;

	public Command(MementoImplementor target) {
		this.target = target;
		memento = target.createMemento(this);
	}

	public boolean undo() {
		return target.setMemento(memento);
	}
}
