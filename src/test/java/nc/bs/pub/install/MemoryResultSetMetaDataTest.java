/*
 * Builds a two-column source with RowSetMetaDataImpl and checks that MemoryResultSetMetaData
 * copies it with names upper-cased, appends columns by name or from another source, and throws
 * SQLException for unknown names and for column numbers outside 1 to the count.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import javax.sql.rowset.RowSetMetaDataImpl;

import org.junit.Test;

public class MemoryResultSetMetaDataTest {

	/**
	 * Column 1 is a non-null INTEGER of precision 10 named id, column 2 a nullable DECIMAL(12,2)
	 * named Amount; each call gives a new copy.
	 */
	private static MemoryResultSetMetaData copyOfSource() throws SQLException {
		RowSetMetaDataImpl source = new RowSetMetaDataImpl();
		source.setColumnCount(2);
		source.setColumnName(1, "id");
		source.setColumnType(1, Types.INTEGER);
		source.setPrecision(1, 10);
		source.setNullable(1, ResultSetMetaData.columnNoNulls);
		source.setColumnName(2, "Amount");
		source.setColumnType(2, Types.DECIMAL);
		source.setPrecision(2, 12);
		source.setScale(2, 2);
		source.setNullable(2, ResultSetMetaData.columnNullable);
		return new MemoryResultSetMetaData(source);
	}

	@Test
	public void keepsTheSourceColumnsAndAppendsNewOnes() throws Exception {
		MemoryResultSetMetaData meta = copyOfSource();
		assertEquals(2, meta.getColumnCount());
		assertEquals("ID", meta.getColumnName(1));
		assertEquals("AMOUNT", meta.getColumnName(2));
		assertEquals(Types.INTEGER, meta.getColumnType(1));
		assertEquals(10, meta.getPrecision(1));
		assertEquals(2, meta.getScale(2));
		assertEquals(ResultSetMetaData.columnNoNulls, meta.isNullable(1));
		assertEquals(ResultSetMetaData.columnNullable, meta.isNullable(2));

		// Columns 3 to 5 are memo, a and b added by name, and column 6 is Amount taken from a
		// second source, matched without regard to case, making six in all.
		meta.appendClumn("memo");
		meta.appendClumn(new String[] { "a", "b" });
		meta.appendClumn(copyOfSource(), new String[] { "amount" });
		assertEquals(6, meta.getColumnCount());
		assertEquals("memo", meta.getColumnName(3));
		assertEquals("b", meta.getColumnName(5));
		// Columns added by name alone come out as nullable VARCHAR.
		assertEquals(Types.VARCHAR, meta.getColumnType(5));
		assertEquals(Types.DECIMAL, meta.getColumnType(6));
		assertEquals(12, meta.getPrecision(6));
		assertEquals(2, meta.getScale(6));
		assertEquals(ResultSetMetaData.columnNullable, meta.isNullable(3));
		assertEquals(ResultSetMetaData.columnNullable, meta.isNullable(5));
		assertEquals(ResultSetMetaData.columnNullable, meta.isNullable(6));
		// getNameIndex is 0-based and ignores case: B is column 5, index 4, and aMoUnT finds
		// column 2, index 1, before the appended Amount.
		assertEquals(4, meta.getNameIndex("B"));
		assertEquals(1, meta.getNameIndex("aMoUnT"));
	}

	@Test
	public void unknownNamesAndColumnsOutOfRangeThrow() throws Exception {
		MemoryResultSetMetaData meta = copyOfSource();
		try {
			// id is found but missing is not, and the count staying at 2 shows that not even id
			// was appended.
			meta.appendClumn(copyOfSource(), new String[] { "id", "missing" });
			fail("an unknown name");
		} catch (SQLException e) {
		}
		assertEquals(2, meta.getColumnCount());
		try {
			// Column numbers start at 1, so 0 is out of range, as is 3 with only two columns.
			meta.getColumnName(0);
			fail("column 0");
		} catch (SQLException e) {
		}
		try {
			meta.getColumnType(3);
			fail("column past the last");
		} catch (SQLException e) {
		}
	}
}
