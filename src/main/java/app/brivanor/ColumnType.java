/*
 * Three column kinds a field can use: plain text, date-time and drop-down list.
 */
package app.brivanor;

public enum ColumnType {
    Text, DateTime, DropDownList
}
