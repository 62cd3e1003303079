/*
 * Keeps a snapshot of JDBC result-set metadata in memory. It stores parallel arrays of type,
 * nullability, scale and precision plus a list of names, indexed from zero, while the getters take
 * JDBC's one-based column numbers. The copy constructor reads every column from a source. The
 * appendClumn overloads grow all four arrays together and add names, either as nullable VARCHAR
 * columns or with attributes copied by name from another instance. Most other ResultSetMetaData
 * methods return a fixed null, 0 or false.
 */
package nc.bs.pub.install;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * 保存MeResultset的字段表结构属性
 */
public class MemoryResultSetMetaData implements Serializable, ResultSetMetaData {

    private static final long serialVersionUID = -3306923459274140308L;
    
    /**
     * The four arrays and columnNames must stay the same length, so every append rebuilds all four
     * arrays at once.
     */
    private int[] columnTypes;
    private int[] nullables;
    private ArrayList columnNames;
    private int[] scales;
    private int[] precisions;

    /**
     * Starts as empty metadata with zero columns, ready for appendClumn.
     */
    public MemoryResultSetMetaData() {
        this.columnTypes = new int[0];
        this.nullables = new int[0];
        this.precisions = new int[0];
        this.scales = new int[0];
        this.columnNames = new ArrayList();
    }

    /**
     * On any Throwable the arrays become null and the names are cleared, so getColumnCount then
     * throws SQLException.
     */
    public MemoryResultSetMetaData(ResultSetMetaData sourceMeta) {
        this.columnTypes = null;
        this.nullables = null;
        this.columnNames = new ArrayList();

        try {
            int columncount = sourceMeta.getColumnCount();
            this.columnTypes = new int[columncount];
            this.nullables = new int[columncount];
            this.scales = new int[columncount];
            this.precisions = new int[columncount];

            for (int i = 0; i < columncount; i++) {
                this.nullables[i] = sourceMeta.isNullable(i + 1);
                this.columnTypes[i] = sourceMeta.getColumnType(i + 1);
                this.scales[i] = sourceMeta.getScale(i + 1);
                this.precisions[i] = sourceMeta.getPrecision(i + 1);
                // Names are upper-cased, so "id" and "Name" are stored as "ID" and "NAME".
                // String.valueOf turns a null name into "null", which is stored as "NULL".
                this.columnNames.add(((String.valueOf(sourceMeta.getColumnName(i + 1)))).toUpperCase());
            }
        } catch (Throwable e) {
            this.columnTypes = null;
            this.nullables = this.scales = this.precisions = null;
            this.columnNames.clear();
        }
    }
    
    /**
     * Appends each name in col after the existing columns as a nullable VARCHAR with scale and
     * precision 0. Names are added as given, not upper-cased. Example: 3 existing columns plus
     * {"A", "B"} gives arrays of length 5, with the new entries at indexes 3 and 4.
     */
    public void appendClumn(String[] col) throws SQLException {
        int resize = this.columnTypes.length + col.length;
        for(int i=0;i<col.length;i++){
            this.columnNames.add(col[i]);
        }
        
        int[] newTypes = new int[resize];
        int[] newNullabels = new int[resize];
        int[] newScales = new int[resize];
        int[] newPrecisions = new int[resize];

        for (int i = 0; i < this.columnTypes.length; i++) {
            newTypes[i] = this.columnTypes[i];
            newNullabels[i] = this.nullables[i];
            newScales[i] = this.scales[i];
            newPrecisions[i] = this.precisions[i];
        }

        for (int i = 0; i < col.length; i++) {
            newTypes[i + this.columnTypes.length] = Types.VARCHAR;
            newNullabels[i + this.columnTypes.length] = ResultSetMetaData.columnNullable;
            newScales[i + this.columnTypes.length] = 0;
            newPrecisions[i + this.columnTypes.length] = 0;
        }
        this.columnTypes = newTypes;
        this.nullables = newNullabels;
        this.scales = newScales;
        this.precisions = newPrecisions;
    
    }

    /**
     * The single-name form of the array overload: it adds one nullable VARCHAR column at the end.
     */
    public void appendClumn(String col) throws SQLException {
        int resize = this.columnTypes.length + 1;
        
        this.columnNames.add(col);
        
        int[] newTypes = new int[resize];
        int[] newNullabels = new int[resize];
        int[] newScales = new int[resize];
        int[] newPrecisions = new int[resize];

        for (int i = 0; i < this.columnTypes.length; i++) {
            newTypes[i] = this.columnTypes[i];
            newNullabels[i] = this.nullables[i];
            newScales[i] = this.scales[i];
            newPrecisions[i] = this.precisions[i];
        }

        
        newTypes[this.columnTypes.length] = Types.VARCHAR;
        newNullabels[this.columnTypes.length] = ResultSetMetaData.columnNullable;
        newScales[this.columnTypes.length] = 0;
        newPrecisions[this.columnTypes.length] = 0;
        
        this.columnTypes = newTypes;
        this.nullables = newNullabels;
        this.scales = newScales;
        this.precisions = newPrecisions;
    }
    
    /**
     * Copies type, nullability, scale and precision for each named column from metaData, found
     * case-insensitively by getNameIndex. All indexes are resolved before anything changes, so an
     * unknown name throws SQLException and leaves this object untouched. Example: "qty" found at
     * index 2 of metaData fills the new slot from metaData.columnTypes[2].
     */
    public void appendClumn(MemoryResultSetMetaData metaData, String[] col) throws SQLException {
        int[] index = new int[col.length];
        for(int i=0;i<index.length;i++){
            index[i] = metaData.getNameIndex(col[i]);
        }
        
        int resize = this.columnTypes.length + col.length;
        for(int i=0;i<col.length;i++){
            this.columnNames.add(col[i]);
        }
        
        int[] newTypes = new int[resize];
        int[] newNullabels = new int[resize];
        int[] newScales = new int[resize];
        int[] newPrecisions = new int[resize];

        for (int i = 0; i < this.columnTypes.length; i++) {
            newTypes[i] = this.columnTypes[i];
            newNullabels[i] = this.nullables[i];
            newScales[i] = this.scales[i];
            newPrecisions[i] = this.precisions[i];
        }

        for (int i = 0; i < col.length; i++) {
            newTypes[i + this.columnTypes.length] = metaData.columnTypes[index[i]];
            newNullabels[i + this.columnTypes.length] = metaData.nullables[index[i]];
            newScales[i + this.columnTypes.length] = metaData.scales[index[i]];
            newPrecisions[i + this.columnTypes.length] = metaData.precisions[index[i]];
        }
        this.columnTypes = newTypes;
        this.nullables = newNullabels;
        this.scales = newScales;
        this.precisions = newPrecisions;
    }

    public String getCatalogName(int column) throws SQLException {
        return null;
    }

    public String getColumnClassName(int column) throws SQLException {
        return null;
    }

    /**
     * Throws only when a failed copy constructor has nulled the arrays.
     */
    public int getColumnCount() throws SQLException {
        if (this.columnTypes == null) {
            throw new SQLException("没有行数");
        }

        return this.columnTypes.length;
    }

    public int getColumnDisplaySize(int column) throws SQLException {
        return 0;
    }

    public String getColumnLabel(int column) throws SQLException {
        return null;
    }

    public String getColumnName(int column) throws SQLException {
        // Converts the one-based column to a zero-based index. Zero, negative numbers or numbers
        // past the count throw SQLException, whose message shows the original number.
        column--;
        if ((this.columnTypes != null) && (column >= 0) && (this.columnTypes.length > column)) {
            return (String) this.columnNames.get(column);
        }
        throw new SQLException("column < 1 or column >= column length" + (column + 1));
    }

    public int getColumnType(int column) throws SQLException {
        column--;
        if ((this.columnTypes != null) && (column >= 0) && (this.columnTypes.length > column)) {
            return this.columnTypes[column];
        }
        throw new SQLException("column < 1 or column >= column length" + (column + 1));
    }

    public String getColumnTypeName(int column) throws SQLException {
        return null;
    }

    //TODO:是否转换大小写
    public int getNameIndex(String name) throws SQLException {
        for(int i=0;i<this.columnNames.size();i++){
            if(name.equalsIgnoreCase((String) this.columnNames.get(i))){
                return i;
            }
        }
        throw new SQLException("Can't find column["+name+"] from "+columnNames);
    }
    /**
     * Uses the same search but returns -1 for a null or missing name instead of throwing.
     */
    protected int getNameIndex0(String name) throws SQLException {
        if(name == null)
        	return -1;
        for(int i=0;i<this.columnNames.size();i++){
            if(name.equalsIgnoreCase((String) this.columnNames.get(i))){
                return i;
            }
        }
        return -1;
    }
    public int getPrecision(int column) throws SQLException {
        
        // Has no range check, unlike getColumnType, so a bad column number surfaces as
        // ArrayIndexOutOfBoundsException.
        return this.precisions[column - 1];
    }

    public int getScale(int column) throws SQLException {
        return this.scales[column - 1];
    }

    public String getSchemaName(int column) throws SQLException {
        return null;
    }

    public String getTableName(int column) throws SQLException {
        return null;
    }

    public boolean isAutoIncrement(int column) throws SQLException {
        return false;
    }

    public boolean isCaseSensitive(int column) throws SQLException {
        return false;
    }

    public boolean isCurrency(int column) throws SQLException {
        return false;
    }

    public boolean isDefinitelyWritable(int column) throws SQLException {
        return false;
    }

    /**
     * The nullability stored for the column: copied from the source, or columnNullable for an
     * appended VARCHAR column.
     */
    public int isNullable(int column) throws SQLException {
        return this.nullables[column - 1];
    }

    public boolean isReadOnly(int column) throws SQLException {
        return false;
    }

    public boolean isSearchable(int column) throws SQLException {
        return false;
    }

    public boolean isSigned(int column) throws SQLException {
        return false;
    }

    public boolean isWritable(int column) throws SQLException {
        return false;
    }

    public Object unwrap(Class iface) throws SQLException {
        // Returns this only when isWrapperFor is true, that is, when this object is an instance of
        // iface.
        if (!isWrapperFor(iface)) {
            throw new SQLException("Not a wrapper for " + iface);
        }
        return this;
    }

    public boolean isWrapperFor(Class iface) throws SQLException {
        return iface.isInstance(this);
    }

    public String toString() {
        return super.toString();
    }

    public ArrayList getNameList() {
        // Returns the stored list itself, so a caller's changes alter the column names.
        return this.columnNames;

    };

}
