/*
 * Presents a fixed array of constructor argument values as a map keyed by parameter, where each
 * parameter's index selects its slot. Slots holding the ABSENT marker are left out of the entry
 * set, fail containsKey and read as null. Keys that are not parameters get null, false or the
 * given default without any lookup.
 */
package json.binding;

import reflect.Parameter;

import reflection.ParameterImpl;

import common.TextBindingUtils;

import collections.ListUtils;
import collections.MapBase;

import intrinsics.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Map from constructor parameters to their argument values, looked up by parameter index.
// Slots holding Absent.ABSENT are treated as though the key were not present.
public final class ArgumentMap extends MapBase
{
    /**
     * getEntries reads values[i] for each list position i, so values must be at least as long as
     * this list.
     */
    public final List<Parameter> parameterKeys;
    public final Object[] values;

    public ArgumentMap(List<Parameter> parameterKeys, Object[] values)
    {
        // Only the key list is checked. The values array is stored as passed, not copied, so the
        // map reflects later writes to it.
        Intrinsics.checkNotNull("parameterKeys", parameterKeys);

        this.parameterKeys = parameterKeys;
        this.values = values;
    }
    
    @Override
    public Set getEntries()
    {
        List<Parameter> parameterKeys = this.parameterKeys;

        ArrayList<AbstractMap.SimpleEntry<Parameter, Object>> entries =
            new ArrayList<>(ListUtils.sizeOrDefault(parameterKeys, 10));

        int index = 0;
        for (Parameter key : parameterKeys)
        {
            int next = index + 1;
            // The index can only turn negative if the count wraps past Integer.MAX_VALUE.
            // TextBindingUtils reports that case, and the throw null ends the path even if that
            // call returns.
            if (index < 0)
            {
                TextBindingUtils.throwIndexOverflow();
                throw null;
            }
            entries.add(new AbstractMap.SimpleEntry<>(key, this.values[index]));
            index = next;
        }

        LinkedHashSet<AbstractMap.SimpleEntry<Parameter, Object>> result = new LinkedHashSet<>();
        Iterator<AbstractMap.SimpleEntry<Parameter, Object>> iterator = entries.iterator();
        while (iterator.hasNext())
        {
            AbstractMap.SimpleEntry<Parameter, Object> entry = iterator.next();
            // This is an identity comparison against the marker. An entry whose value is null is
            // kept, and only ABSENT slots are dropped. The LinkedHashSet preserves the parameter
            // order.
            if (entry.getValue() != Absent.ABSENT)
            {
                result.add(entry);
            }
        }

        return result;
    }

    @Override
    public boolean containsKey(Object key)
    {
        // The key's index is read directly, so any Parameter key must be a ParameterImpl whose
        // index lies inside values.
        return key instanceof Parameter && this.values[((ParameterImpl) key).index] != Absent.ABSENT;
    }

    @Override
    public Object get(Object key)
    {
        if (key instanceof Parameter)
        {
            int index = ((ParameterImpl) key).index;

            Object value = this.values[index];

            // A missing argument and an explicit null both read as null here; containsKey is what
            // tells them apart.
            return (value != Absent.ABSENT) ? value : null;
        }

        return null;
    }

    // Only validates the key; nothing is stored
    @Override
    public Object put(Object key, Object value)
    {
        Intrinsics.checkNotNull("key", (Parameter) key);
        return null;
    }

    @Override
    public Object remove(Object key)
    {
        if (!(key instanceof Parameter)) return null;
        return super.remove(key);
    }

    @Override
    public boolean remove(Object key, Object value)
    {
        if (!(key instanceof Parameter)) return false;
        return super.remove(key, value);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue)
    {
        if (!(key instanceof Parameter)) return defaultValue;
        return super.getOrDefault(key, defaultValue);
    }
}
