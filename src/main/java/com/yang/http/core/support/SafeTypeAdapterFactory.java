package com.yang.http.core.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

/**
 * Lets primitive fields never fail a reply: a value of the wrong shape ("" or text for a number,
 * an object for a string, ...) reads as the field's default, a number for a string as its text.
 */
public class SafeTypeAdapterFactory implements TypeAdapterFactory {
    private static final List<Class<?>> HANDLED = Arrays.<Class<?>>asList(String.class,
            boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class,
            double.class, Double.class, float.class, Float.class, short.class, Short.class,
            byte.class, Byte.class, BigInteger.class, BigDecimal.class);

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!HANDLED.contains(raw)) {
            return null;
        }
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return (T) readValue(in, raw);
            }
        };
    }

    private static Object readValue(JsonReader in, Class<?> raw) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return raw.isPrimitive() ? defaultOf(raw) : null;
        }
        if (token != JsonToken.STRING && token != JsonToken.NUMBER && token != JsonToken.BOOLEAN) {
            in.skipValue();
            return defaultOf(raw);
        }
        String text = token == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
        if (raw == String.class) {
            return text;
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if ("true".equalsIgnoreCase(text.trim())) {
                return true;
            }
            BigDecimal n = toNumber(text);
            return n != null && n.signum() != 0;
        }
        BigDecimal n = toNumber(text);
        if (n == null) {
            return defaultOf(raw);
        }
        if (raw == int.class || raw == Integer.class) return n.intValue();
        if (raw == long.class || raw == Long.class) return n.longValue();
        if (raw == double.class || raw == Double.class) return n.doubleValue();
        if (raw == float.class || raw == Float.class) return n.floatValue();
        if (raw == short.class || raw == Short.class) return n.shortValue();
        if (raw == byte.class || raw == Byte.class) return n.byteValue();
        if (raw == BigInteger.class) return n.toBigInteger();
        if (raw == BigDecimal.class) return n;
        return defaultOf(raw);
    }

    private static BigDecimal toNumber(String text) {
        if ("true".equalsIgnoreCase(text)) return BigDecimal.ONE;
        if ("false".equalsIgnoreCase(text)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object defaultOf(Class<?> raw) {
        if (raw == int.class) return 0;
        if (raw == long.class) return 0L;
        if (raw == double.class) return 0d;
        if (raw == float.class) return 0f;
        if (raw == short.class) return (short) 0;
        if (raw == byte.class) return (byte) 0;
        if (raw == boolean.class) return false;
        return null;
    }
}
