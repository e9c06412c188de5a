// Stand-in for an array map of event parameters.
package collect;

public final class KeyedMap<K, V> extends ObjectMap<K, V> {
}
