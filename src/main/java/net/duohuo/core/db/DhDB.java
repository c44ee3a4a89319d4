/*
 * save inserts or replaces a row, update and delete pick the row by its id column, and queryList
 * rebuilds beans by reading each column as text and converting it to the field's type. Every entry
 * point goes through table, which issues CREATE TABLE IF NOT EXISTS the first time this instance
 * meets a class, so the schema follows the bean's fields as they were when its table was first
 * created; fields added to a bean afterwards get no column in an existing table.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Beans in the app's SQLite database: one table per bean class (its simple name), one column per
 * field. A field named "id" is the key; a numeric id is given by the database on save.
 * Strings, numbers and booleans are stored as such, other values as JSON.
 */
public class DhDB {
    private final SQLiteDatabase db;
    /**
     * Classes whose CREATE TABLE has already run through this instance; a new DhDB issues it again
     * once per class, which IF NOT EXISTS makes a no-op for an existing table.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    public void save(Object bean) {
        ContentValues values = values(bean);
        Field id = field(bean.getClass(), "id");
        Object idValue = id == null ? null : get(id, bean);
        // Example: a long id of 0 or a null Long counts as new, so the column is left out and
        // AUTOINCREMENT picks it; a String id or a nonzero number is stored as given.
        boolean newId = id != null && isInteger(id.getType()) && (idValue == null || ((Number) idValue).longValue() == 0);
        if (newId) {
            values.remove("id");
        }
        // CONFLICT_REPLACE makes save an upsert: a row with the same id is replaced by the new
        // one.
        long rowId = db.insertWithOnConflict(table(bean.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // The returned row id is the auto-assigned key, written back through set (e.g. 5 becomes
        // Integer.valueOf("5") for an int id) so the bean can later be updated or deleted.
        if (newId) {
            set(id, bean, rowId);
        }
    }

    public void update(Object bean) {
        ContentValues values = values(bean);
        // Every column is written, id included; the bean's id as text selects the row, so a bean
        // that was never saved updates no row.
        db.update(table(bean.getClass()), values, "id = ?", new String[]{values.getAsString("id")});
    }

    public void delete(Object bean) {
        db.delete(table(bean.getClass()), "id = ?", new String[]{values(bean).getAsString("id")});
    }

    /** The beans of the rows that match where (which may end in ORDER BY and LIMIT); args fill its ?s. */
    public <T> List<T> queryList(Class<T> cls, String where, Object... args) {
        // Each argument is bound as text through String.valueOf, e.g. 5 becomes "5".
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<>();
        // A null where selects every row of the table.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table(cls) + (where == null ? "" : " WHERE " + where), params);
        try {
            while (cursor.moveToNext()) {
                // Beans need a no-argument constructor; a reflection failure ends as
                // IllegalStateException, and the cursor is still closed by finally.
                T bean = cls.newInstance();
                for (Field field : fields(cls)) {
                    // Columns are matched by field name; a field with no column or with a NULL
                    // value keeps what the constructor gave it.
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        set(field, bean, cursor.getString(index));
                    }
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Loads every matching row and keeps the first, so a LIMIT 1 in where avoids building the
     * rest.
     */
    public <T> T queryFrist(Class<T> cls, String where, Object... args) {
        List<T> list = queryList(cls, where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private String table(Class<?> cls) {
        String name = cls.getSimpleName();
        // Set.add returns true only for a class not yet seen, so the DDL runs once per class per
        // instance.
        if (tables.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
            for (Field field : fields(cls)) {
                Class<?> type = field.getType();
                // Integer types and booleans become INTEGER, float and double REAL, and everything
                // else, JSON included, TEXT.
                sql.append(field.getName()).append(isInteger(type) || type == boolean.class || type == Boolean.class ? " INTEGER"
                        : type == float.class || type == double.class || type == Float.class || type == Double.class ? " REAL" : " TEXT");
                if (field.getName().equals("id")) {
                    // An integer id becomes the auto-assigned key that save relies on; an id of
                    // any other type is a plain key the caller fills.
                    sql.append(isInteger(type) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
                sql.append(",");
            }
            // Turns the trailing comma after the last column into the closing parenthesis.
            sql.setCharAt(sql.length() - 1, ')');
            db.execSQL(sql.toString());
        }
        return name;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        // Walks up to but not including Object, so inherited fields get columns too; static,
        // transient and synthetic fields are left out.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field field(Class<?> cls, String name) {
        for (Field field : fields(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
    }

    private static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        for (Field field : fields(bean.getClass())) {
            Object value = get(field, bean);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                // Booleans are stored as 1 or 0, which set reads back by treating anything but "0"
                // as true.
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Number || value instanceof String) {
                values.put(field.getName(), value.toString());
            } else {
                // Any other value, such as a List or a nested bean, is stored as JSON text and
                // parsed back in set with the field's generic type.
                values.put(field.getName(), JSON.toJSONString(value));
            }
        }
        return values;
    }

    private static Object get(Field field, Object bean) {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field from its stored text (or a row id), converted to the field's type. */
    private static void set(Field field, Object bean, Object stored) {
        Class<?> type = field.getType();
        // stored is either a cursor string or the long row id from save; both go through text so
        // one parse path serves both.
        String text = String.valueOf(stored);
        Object value;
        if (type == String.class) {
            value = text;
        } else if (type == boolean.class || type == Boolean.class) {
            value = !"0".equals(text);
        } else if (type == int.class || type == Integer.class) {
            // Text that does not fit the field's type throws NumberFormatException, e.g.
            // 3000000000 read into an int field.
            value = Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            value = Long.valueOf(text);
        } else if (type == short.class || type == Short.class) {
            value = Short.valueOf(text);
        } else if (type == byte.class || type == Byte.class) {
            value = Byte.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            value = Float.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            value = Double.valueOf(text);
        } else {
            value = JSON.parseObject(text, field.getGenericType());
        }
        try {
            field.set(bean, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
