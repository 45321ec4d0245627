package shiva.nm.core;

/*
 * A list that removes entries duplicating a new or edited one.
 */
public interface DuplicateRemoval {
	/**
	 * obj is the new or edited entry that the others are compared with.
	 */
	void removeDuplicates(ConfigObject obj);
}
