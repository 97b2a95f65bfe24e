/*
 * Immutable record tying one JSON name to an adapter, a property, an optional constructor
 * parameter and a property index. Equality and hashing use all five fields, so bindings behave as
 * values in collections.
 */
package json.binding;

import adapter.JsonAdapter;

import intrinsics.Intrinsics;

import reflect.Parameter;
import reflect.Property;

public final class JsonBinding
{	
    public final String                        jsonName;
    public final JsonAdapter                   adapter;
    public final Property                      property;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Parameter                     parameter;
    /**
     * A plain int with no range check here.
     */
    public final int                           propertyIndex;

    public JsonBinding(
        String                        jsonName,
        JsonAdapter                   adapter,
        Property                      property,
        Parameter                     parameter,
        int                           propertyIndex
    )
    {
        // Only jsonName is null-checked; the adapter, property and parameter are stored as given.
        Intrinsics.checkNotNull("jsonName", jsonName);

        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameter;
        this.propertyIndex = propertyIndex;
    }
    
    @Override
    public boolean equals(Object obj)
    {
    	if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof JsonBinding))
        {
            return false;
        }

        JsonBinding that = (JsonBinding) obj;

        // areEqual is null-safe, so two bindings whose parameters are both null match on that
        // field.
        if (!Intrinsics.areEqual(this.jsonName, that.jsonName))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.adapter, that.adapter))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.property, that.property))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.parameter, that.parameter))
        {
            return false;
        }

        return this.propertyIndex == that.propertyIndex;
    }

    @Override
    public int hashCode()
    {
        // Starting from 0, each line computes 31*result + field, ending with the int index itself.
        // A null parameter adds 0, so that step just multiplies the running value by 31.
        int result = 0;

        result = 31 * result + this.jsonName.hashCode();
        result = 31 * result + this.adapter.hashCode();
        result = 31 * result + this.property.hashCode();
        result = 31 * result + ((this.parameter == null) ? 0 : this.parameter.hashCode());
        result = 31 * result + Integer.hashCode(this.propertyIndex);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();

        // Prints Binding( followed by every field, in the same order that equals uses.
        result.append("Binding(");
        result.append("jsonName=");
        result.append(this.jsonName);
        result.append(", adapter=");
        result.append(this.adapter);
        result.append(", property=");
        result.append(this.property);
        result.append(", parameter=");
        result.append(this.parameter);
        result.append(", propertyIndex=");
        result.append(this.propertyIndex);
        result.append(')');

        return result.toString();
    }
}
