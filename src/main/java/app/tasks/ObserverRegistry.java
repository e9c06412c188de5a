package app.tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** The observers of a database's tables. Code that changes or walks observers locks on it. */
public final class ObserverRegistry {
    /**
     * Walks follow the order in which observers were added; adding an observer again replaces its
     * wrapper but keeps its place.
     */
    private final Map<Observer, ObserverWrapper> map = new LinkedHashMap<>();
    /**
     * This is a live view of map, not a copy, and it is also the object that callers lock on.
     */
    public final Set<Map.Entry<Observer, ObserverWrapper>> observers = map.entrySet();

    /** Watches some tables; told which of them changed. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        /** Tells the observer which of its tables are among these, if any; names match in any case. */
        public void notifyTables(String[] tables) {
            // Being case-insensitive, a table matched twice, say "Users" and "users", is kept once
            // under the observer's own spelling.
            Set<String> changed = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            for (String table : tables) {
                for (String watched : observer.tables) {
                    if (watched.equalsIgnoreCase(table)) {
                        changed.add(watched);
                    }
                }
            }
            // When nothing matched there is no call, so an observer only hears about its own
            // tables.
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }

    public void addObserver(Observer observer) {
        synchronized (observers) {
            map.put(observer, new ObserverWrapper(observer));
        }
    }
}
