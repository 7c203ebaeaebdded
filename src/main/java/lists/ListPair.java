/*
 * Accessor for two lists, first() and second(); element types and contents are left to
 * implementers.
 */
package lists;

import java.util.List;

public interface ListPair
{
    public List first();

    public List second();
}
