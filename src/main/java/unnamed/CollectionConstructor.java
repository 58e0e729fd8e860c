/*
 * Gson object constructor that builds an empty EnumMap for kind 0 or an empty EnumSet for any
 * other kind. The enum class comes from the first type argument of the parameterised type, so a
 * raw type, or a first argument that is not a Class, is rejected with JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class CollectionConstructor implements ObjectConstructor {
    public final byte kind;
    public final Type type;

    public CollectionConstructor(Type type, final byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object i() {
        final byte kind = this.kind;
        Type type = this.type;
        switch (kind) {
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                // For EnumSet<Color> the first argument is Color.class, giving
                // EnumSet.noneOf(Color.class); a wildcard or type variable there is not a Class
                // and falls through to the exception.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type);
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                // For EnumMap<K, V> only the key type K is used; the value type is ignored.
                Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type3 instanceof Class) {
                    return new EnumMap((Class) type3);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type);
        }
    }
}
