/*
 * Immutable name/value pair for one HTTP header, compared on both fields; toString renders it as
 * Header[name=...,value=...].
 */
package app.network3;

import android.text.TextUtils;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Header.class == o.getClass()) {
            Header other = (Header)o;
            // TextUtils.equals counts two nulls as equal, so headers match field by field even
            // when a field is null.
            if (TextUtils.equals(this.name, other.name) && TextUtils.equals(this.value, other.value)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the name's hash by 31 and adds the value's hash; both fields must be non-null
        // for this to return.
        int nameHash = this.name.hashCode();
        return nameHash * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Header[");
        builder.append("name=");
        builder.append(this.name);
        builder.append(",");
        builder.append("value=");
        builder.append(this.value);
        builder.append("]");
        return builder.toString();
    }
}
