// Stand-in for androidx.recyclerview:recyclerview-selection (not served): how selected keys are
// kept in a saved-state Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageStrategy<K> {
    abstract void save(Bundle state, String key, List<K> selection);

    abstract List<K> restore(Bundle state, String key);

    /**
     * Only Long keys can be saved: the library's createStringStorage and createParcelableStorage
     * have no counterpart in this stub.
     */
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            void save(Bundle state, String key, List<Long> selection) {
                long[] keys = new long[selection.size()];
                for (int i = 0; i < keys.length; i++) keys[i] = selection.get(i);
                state.putLongArray(key, keys);
            }

            @Override
            List<Long> restore(Bundle state, String key) {
                long[] keys = state.getLongArray(key);
                if (keys == null) return null;
                List<Long> selection = new ArrayList<>();
                for (long k : keys) selection.add(k);
                return selection;
            }
        };
    }
}
