/*
 * Holds the set of keys that a config update changed, and rejects null at construction. equals
 * compares key sets with any ConfigUpdate, and hashCode and toString are both derived from the
 * same set.
 */
package remoteconfig.update;

import java.util.Set;

final class ConfigUpdateImpl extends ConfigUpdate {
    private final Set updatedKeys;

    ConfigUpdateImpl(Set updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @Override
    public Set getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ConfigUpdate by its key set, not only against this class.
        if (o instanceof ConfigUpdate) {
            ConfigUpdate other = (ConfigUpdate) o;
            return updatedKeys.equals(other.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return updatedKeys.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
    }
}
