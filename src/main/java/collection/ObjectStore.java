/*
 * Plain public fields: a value array that starts empty, and a count.
 */
package collection;

/**
 * Values in slots; size counts the live ones.
 */
public final class ObjectStore {
    public int size;
    public Object[] values = new Object[0];
}
