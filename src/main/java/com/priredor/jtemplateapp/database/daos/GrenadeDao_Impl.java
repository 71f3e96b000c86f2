/*
 * Maps Grenade objects to and from rows of the grenades table through Room. Every write method
 * runs its statement inside a database transaction through CoroutinesRoom, and every read turns
 * cursor rows back into Grenade objects. The constructor builds three entity adapters and one
 * shared statement over the same RoomDatabase, and the write methods reuse them instead of
 * compiling SQL on each call. A Grenade's nested DetailsGrenade is stored in the same row as
 * fifteen details_-prefixed columns. Two list converters turn list fields into single text columns
 * on the way in and back into lists on the way out. Reads come as paged sources for the whole
 * table and for name searches, plus a Flow that re-queries one grenade by id whenever the table
 * changes.
 */
package com.priredor.jtemplateapp.database.daos;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.jtemplateapp.database.converters.ListInformationConverter;
import com.priredor.jtemplateapp.database.converters.ListStringConverter;
import com.priredor.jtemplateapp.models.DetailsGrenade;
import com.priredor.jtemplateapp.models.Grenade;
import com.priredor.jtemplateapp.models.Information;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GrenadeDao_Impl implements GrenadeDao {
  // Database that every adapter, statement and query below is bound to. All transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;

  // Insert adapter. Its SQL is INSERT OR REPLACE, so inserting a Grenade whose id already exists
  // overwrites that row instead of failing with a conflict.
  private final EntityInsertionAdapter<Grenade> __insertionAdapterOfGrenade;

  // Delete adapter keyed only on id. The other fields of the passed Grenade are ignored, so any
  // object with the right id removes the row.
  private final EntityDeletionOrUpdateAdapter<Grenade> __deletionAdapterOfGrenade;

  // Update adapter that rewrites all 26 columns of the row whose id matches the Grenade's id. A
  // missing row is not an error; it gives a count of 0.
  private final EntityDeletionOrUpdateAdapter<Grenade> __updateAdapterOfGrenade;

  // Reusable compiled statement that empties the table. Callers must pair acquire with release, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns List<String> fields (shortDescription and the details description) into one text column
  // and back. It is created here rather than supplied by the database builder, which is why
  // getRequiredConverters returns an empty list.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Does the same job as the field above, but for the details information list of Information
  // objects. Column 26 is always encoded and decoded with this converter.
  private final ListInformationConverter __listInformationConverter = new ListInformationConverter();

  // Builds each adapter once against the given database. Each adapter keeps its compiled statement
  // between calls, so reusing one instance of this class avoids recompiling SQL.
  public GrenadeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder order in the INSERT and the bind indices below must stay in step.
    // Placeholder n is column n of the list, from 1 = id through 26 = details_information.
    this.__insertionAdapterOfGrenade = new EntityInsertionAdapter<Grenade>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, so a new Grenade built with id 0 does
        // not claim key 0. With an integer primary key, SQLite then assigns the next rowid, and
        // insertAndReturnId returns it. Any nonzero id is kept as given, and OR REPLACE lets it
        // overwrite an existing row.
        return "INSERT OR REPLACE INTO `grenades` (`id`,`name`,`imageName`,`description`,`gearId`,`shortDescription`,`bluePrintLocation`,`baseDamage`,`baseCooldownDamageTime`,`baseDamageReduction`,`scalingImageName`,`details_internalName`,`details_type`,`details_scaling`,`details_comboRate`,`details_recharge`,`details_baseDps`,`details_baseHit`,`details_location`,`details_dropChance`,`details_unlockCost`,`details_aoeDuration`,`details_baseDotDps`,`details_baseTrapHealth`,`details_description`,`details_information`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Grenade into the INSERT placeholders. Each nullable String is bound with
      // bindNull when it is null, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Grenade value) {
        // id and gearId are primitives, so they are bound directly and never as NULL. An id of 0
        // is the value that nullif above turns into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // gearId is an int on the model (the readers use getInt) but is bound with bindLong.
        // SQLite stores both as INTEGER.
        stmt.bindLong(5, value.getGearId());
        // The shortDescription list is serialized to one string by the list converter. If the
        // converter returns null, the column becomes NULL, and the readers later hand that NULL
        // back to fromString.
        final String _tmp = __listStringConverter.fromList(value.getShortDescription());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBluePrintLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBluePrintLocation());
        }
        if (value.getBaseDamage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDamage());
        }
        if (value.getBaseCooldownDamageTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBaseCooldownDamageTime());
        }
        if (value.getBaseDamageReduction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBaseDamageReduction());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScalingImageName());
        }
        // The embedded details object fills indices 12–26. Reading getDetails once keeps every
        // bind in this block on the same object.
        final DetailsGrenade _tmpDetails = value.getDetails();
        // Inside non-null details, each field still binds NULL on its own when it is null. One row
        // can therefore mix set and unset details columns.
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getRecharge() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getRecharge());
          }
          if (_tmpDetails.getBaseDps() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseDps());
          }
          if (_tmpDetails.getBaseHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getBaseHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getAoeDuration() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getAoeDuration());
          }
          if (_tmpDetails.getBaseDotDps() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getBaseDotDps());
          }
          if (_tmpDetails.getBaseTrapHealth() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getBaseTrapHealth());
          }
          // The details description list goes through the String-list converter, the same one used
          // for shortDescription, into index 25.
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_1);
          }
          // The Information list uses its own converter for index 26. The readers decode column 26
          // with that same converter, so the two sides must match.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_2);
          }
        } else {
          // With no details object, all fifteen details columns are set to NULL. On read, a row
          // where all of them are NULL is rebuilt with null details, so null details survive the
          // round trip.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Deletion binds only the id. handle() returns the number of rows removed, which is 0 when no
    // row has that id.
    this.__deletionAdapterOfGrenade = new EntityDeletionOrUpdateAdapter<Grenade>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `grenades` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Grenade value) {
        // Index 1 is the WHERE id placeholder, the only one in this statement.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update binding repeats the insert binding for indices 1–26 and binds the id again at
    // index 27 for the WHERE clause.
    this.__updateAdapterOfGrenade = new EntityDeletionOrUpdateAdapter<Grenade>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation fail the statement with an exception. update's
        // transaction then ends without being marked successful, so it is rolled back. Unlike
        // insert, there is no nullif here, so an id of 0 is matched as 0.
        return "UPDATE OR ABORT `grenades` SET `id` = ?,`name` = ?,`imageName` = ?,`description` = ?,`gearId` = ?,`shortDescription` = ?,`bluePrintLocation` = ?,`baseDamage` = ?,`baseCooldownDamageTime` = ?,`baseDamageReduction` = ?,`scalingImageName` = ?,`details_internalName` = ?,`details_type` = ?,`details_scaling` = ?,`details_comboRate` = ?,`details_recharge` = ?,`details_baseDps` = ?,`details_baseHit` = ?,`details_location` = ?,`details_dropChance` = ?,`details_unlockCost` = ?,`details_aoeDuration` = ?,`details_baseDotDps` = ?,`details_baseTrapHealth` = ?,`details_description` = ?,`details_information` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Grenade value) {
        // This is the same id value bound at index 27, so SET id = ? leaves the key unchanged.
        // Only the other columns take new values.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // gearId goes in at index 5, as in the insert binding.
        stmt.bindLong(5, value.getGearId());
        // These are the same converter calls as the insert path. Both adapters must encode lists
        // the same way, or updated rows would read back differently from inserted ones.
        final String _tmp = __listStringConverter.fromList(value.getShortDescription());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBluePrintLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBluePrintLocation());
        }
        if (value.getBaseDamage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDamage());
        }
        if (value.getBaseCooldownDamageTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBaseCooldownDamageTime());
        }
        if (value.getBaseDamageReduction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBaseDamageReduction());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScalingImageName());
        }
        // This details block matches the insert path: indices 12–26 carry the embedded fields, or
        // all NULL when getDetails() is null.
        final DetailsGrenade _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getRecharge() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getRecharge());
          }
          if (_tmpDetails.getBaseDps() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseDps());
          }
          if (_tmpDetails.getBaseHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getBaseHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getAoeDuration() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getAoeDuration());
          }
          if (_tmpDetails.getBaseDotDps() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getBaseDotDps());
          }
          if (_tmpDetails.getBaseTrapHealth() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getBaseTrapHealth());
          }
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_1);
          }
          // Information is again encoded with its own converter, matching what the readers decode
          // from column 26.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_2);
          }
        } else {
          // Null details clear every details column of the existing row; the old values are not
          // kept.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Index 27 fills WHERE id = ? and comes after the 26 SET placeholders. Example: a Grenade
        // with id 7 binds 7 at both index 1 and index 27, so it rewrites row 7 in place.
        stmt.bindLong(27, value.getId());
      }
    };
    // Shared statement with no placeholders. In Room's SharedSQLiteStatement, acquire hands out
    // the cached compiled copy, or a fresh one while that copy is in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, since there is no WHERE clause. The table and its schema remain.
        final String _query = "DELETE FROM grenades";
        return _query;
      }
    };
  }

  // Suspending insert of one Grenade. CoroutinesRoom.execute with true runs the callable as a Room
  // transaction. Following Kotlin's suspend convention, it returns either the result or the
  // suspended marker, and the continuation receives the new row id.
  @Override
  public Object insert(final Grenade model, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin / setTransactionSuccessful / end-in-finally pattern: if insertAndReturnId
        // throws, setTransactionSuccessful is skipped. endTransaction then rolls the insert back
        // before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // With an integer primary key this is the row's id: the one SQLite picked when the id
          // was 0, or the given id otherwise.
          final long _result = __insertionAdapterOfGrenade.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so either every Grenade is written or, on any
  // failure, none is.
  @Override
  public Object insertAll(final List<? extends Grenade> models,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list, one per element. An empty list
          // inserts nothing and returns an empty list.
          final List<Long> _result = __insertionAdapterOfGrenade.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete matched by id. The continuation receives the number of rows removed.
  @Override
  public Object delete(final Grenade model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total adds up the handle() results. With one entity it is just that entity's row count,
        // or 0 when nothing matched.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfGrenade.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending update matched by id. The result is the number of rows changed, so 0 means no row
  // had that id and nothing was inserted in its place.
  @Override
  public Object update(final Grenade model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // If the update throws a constraint error, setTransactionSuccessful is skipped and the
          // finally block rolls the change back.
          _total += __updateAdapterOfGrenade.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // replace has its body on the GrenadeDao interface. This override only wraps that body in
  // RoomDatabaseKt.withTransaction, so all of its database steps commit together, or all roll back
  // if any step throws.
  @Override
  public Object replace(final List<Grenade> grenades, final Continuation<? super List<Long>> continuation) {
    // Passes this instance into the interface body. Any DAO methods that body calls run here, and
    // their own begin/end pairs nest inside the outer transaction opened by withTransaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GrenadeDao.DefaultImpls.replace(GrenadeDao_Impl.this, grenades, __cont), continuation);
  }

  // Empties the grenades table inside a transaction and resolves with Unit once the delete has
  // committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the same
        // finally after endTransaction, so it goes back to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows deleted, which this method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Paged read of every grenade. LimitOffsetPagingSource wraps the query with LIMIT and OFFSET for
  // each page. It also watches the grenades table and invalidates itself when that table changes,
  // so the pager reloads.
  @Override
  public PagingSource<Integer, Grenade> getGrenades() {
    // With SELECT *, column positions are not fixed in code, so convertRows looks each column up
    // by name.
    final String _sql = "SELECT * FROM grenades";
    // acquire with 0 means this query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<Grenade>(_statement, __db, "grenades") {
      @Override
      protected List<Grenade> convertRows(final Cursor cursor) {
        // Column indexes are looked up once per page, before the row loop. getColumnIndexOrThrow
        // throws if a name is missing, for example after a schema change renames a column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "bluePrintLocation");
        final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamage");
        final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamageTime");
        final int _cursorIndexOfBaseDamageReduction = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamageReduction");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "details_internalName");
        final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(cursor, "details_type");
        final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(cursor, "details_scaling");
        final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "details_comboRate");
        final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "details_recharge");
        final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseDps");
        final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseHit");
        final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(cursor, "details_location");
        final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "details_dropChance");
        final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "details_unlockCost");
        final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "details_aoeDuration");
        final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseDotDps");
        final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseTrapHealth");
        final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "details_description");
        final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(cursor, "details_information");
        // The list is sized to the page's row count, so a 20-row page allocates its backing array
        // once.
        final List<Grenade> _result = new ArrayList<Grenade>(cursor.getCount());
        // moveToNext starts before the first row, so every row is read, including the first. An
        // empty page returns an empty list.
        while (cursor.moveToNext()) {
          final Grenade _item;
          final long _tmpId;
          // id and gearId are read as primitives. A NULL in either column would come back as 0
          // from the Android cursor.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          // Each nullable text column is checked with isNull first, so a NULL column becomes a
          // null field on the Grenade.
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImageName;
          if (cursor.isNull(_cursorIndexOfImageName)) {
            _tmpImageName = null;
          } else {
            _tmpImageName = cursor.getString(_cursorIndexOfImageName);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpGearId;
          _tmpGearId = cursor.getInt(_cursorIndexOfGearId);
          final List<String> _tmpShortDescription;
          final String _tmp;
          // shortDescription is read as raw text (null when the column is NULL). It is then
          // decoded by the same converter that encoded it in the bind methods.
          if (cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfShortDescription);
          }
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBluePrintLocation;
          if (cursor.isNull(_cursorIndexOfBluePrintLocation)) {
            _tmpBluePrintLocation = null;
          } else {
            _tmpBluePrintLocation = cursor.getString(_cursorIndexOfBluePrintLocation);
          }
          final String _tmpBaseDamage;
          if (cursor.isNull(_cursorIndexOfBaseDamage)) {
            _tmpBaseDamage = null;
          } else {
            _tmpBaseDamage = cursor.getString(_cursorIndexOfBaseDamage);
          }
          final String _tmpBaseCooldownDamageTime;
          if (cursor.isNull(_cursorIndexOfBaseCooldownDamageTime)) {
            _tmpBaseCooldownDamageTime = null;
          } else {
            _tmpBaseCooldownDamageTime = cursor.getString(_cursorIndexOfBaseCooldownDamageTime);
          }
          final String _tmpBaseDamageReduction;
          if (cursor.isNull(_cursorIndexOfBaseDamageReduction)) {
            _tmpBaseDamageReduction = null;
          } else {
            _tmpBaseDamageReduction = cursor.getString(_cursorIndexOfBaseDamageReduction);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          // Details are rebuilt only when at least one of the fifteen details columns holds a
          // value.
          final DetailsGrenade _tmpDetails;
          // The embedded details are null only when every details column is null
          if (! (cursor.isNull(_cursorIndexOfDetailsInternalName) && cursor.isNull(_cursorIndexOfDetailsType) && cursor.isNull(_cursorIndexOfDetailsScaling) && cursor.isNull(_cursorIndexOfDetailsComboRate) && cursor.isNull(_cursorIndexOfDetailsRecharge) && cursor.isNull(_cursorIndexOfDetailsBaseDps) && cursor.isNull(_cursorIndexOfDetailsBaseHit) && cursor.isNull(_cursorIndexOfDetailsLocation) && cursor.isNull(_cursorIndexOfDetailsDropChance) && cursor.isNull(_cursorIndexOfDetailsUnlockCost) && cursor.isNull(_cursorIndexOfDetailsAoeDuration) && cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && cursor.isNull(_cursorIndexOfDetailsDescription) && cursor.isNull(_cursorIndexOfDetailsInformation))) {
            // From here each details column is read on its own. Example: a row with only
            // details_type set gives a DetailsGrenade whose other fourteen fields are null.
            final String _tmpInternalName;
            if (cursor.isNull(_cursorIndexOfDetailsInternalName)) {
              _tmpInternalName = null;
            } else {
              _tmpInternalName = cursor.getString(_cursorIndexOfDetailsInternalName);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfDetailsType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfDetailsType);
            }
            final String _tmpScaling;
            if (cursor.isNull(_cursorIndexOfDetailsScaling)) {
              _tmpScaling = null;
            } else {
              _tmpScaling = cursor.getString(_cursorIndexOfDetailsScaling);
            }
            final String _tmpComboRate;
            if (cursor.isNull(_cursorIndexOfDetailsComboRate)) {
              _tmpComboRate = null;
            } else {
              _tmpComboRate = cursor.getString(_cursorIndexOfDetailsComboRate);
            }
            final String _tmpRecharge;
            if (cursor.isNull(_cursorIndexOfDetailsRecharge)) {
              _tmpRecharge = null;
            } else {
              _tmpRecharge = cursor.getString(_cursorIndexOfDetailsRecharge);
            }
            final String _tmpBaseDps;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = cursor.getString(_cursorIndexOfDetailsBaseDps);
            }
            final String _tmpBaseHit;
            if (cursor.isNull(_cursorIndexOfDetailsBaseHit)) {
              _tmpBaseHit = null;
            } else {
              _tmpBaseHit = cursor.getString(_cursorIndexOfDetailsBaseHit);
            }
            final String _tmpLocation;
            if (cursor.isNull(_cursorIndexOfDetailsLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = cursor.getString(_cursorIndexOfDetailsLocation);
            }
            final String _tmpDropChance;
            if (cursor.isNull(_cursorIndexOfDetailsDropChance)) {
              _tmpDropChance = null;
            } else {
              _tmpDropChance = cursor.getString(_cursorIndexOfDetailsDropChance);
            }
            final String _tmpUnlockCost;
            if (cursor.isNull(_cursorIndexOfDetailsUnlockCost)) {
              _tmpUnlockCost = null;
            } else {
              _tmpUnlockCost = cursor.getString(_cursorIndexOfDetailsUnlockCost);
            }
            final String _tmpAoeDuration;
            if (cursor.isNull(_cursorIndexOfDetailsAoeDuration)) {
              _tmpAoeDuration = null;
            } else {
              _tmpAoeDuration = cursor.getString(_cursorIndexOfDetailsAoeDuration);
            }
            final String _tmpBaseDotDps;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDotDps)) {
              _tmpBaseDotDps = null;
            } else {
              _tmpBaseDotDps = cursor.getString(_cursorIndexOfDetailsBaseDotDps);
            }
            final String _tmpBaseTrapHealth;
            if (cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth)) {
              _tmpBaseTrapHealth = null;
            } else {
              _tmpBaseTrapHealth = cursor.getString(_cursorIndexOfDetailsBaseTrapHealth);
            }
            final List<String> _tmpDescription_1;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfDetailsDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfDetailsDescription);
            }
            // Each details list column is decoded with the converter that encoded it: description
            // with the String-list converter, and information with the Information converter
            // below.
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDetailsInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfDetailsInformation);
            }
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            // Arguments go in the same order as the details columns, from internalName through
            // information.
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          } else {
            // Every details column is NULL here. This is how a Grenade stored with null details,
            // which binds NULL to columns 12–26, reads back with null details.
            _tmpDetails = null;
          }
          // Builds the Grenade from the twelve values read above. The last value is the details
          // object or null.
          _item = new Grenade(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpBaseDamageReduction,_tmpScalingImageName,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a Flow that runs the query when collected, and again each time the grenades table is
  // written. Each emission is the Grenade with this id, or null when no row has it.
  @Override
  public Flow<Grenade> getGrenade(final long id) {
    final String _sql = "SELECT * FROM grenades WHERE id = ?";
    // One argument. The id is bound here once, and the same statement is re-run for every
    // emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow with false runs the query outside a transaction. The table array lists what Room
    // observes to decide when to re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"grenades"}, new Callable<Grenade>() {
      @Override
      public Grenade call() throws Exception {
        // DBUtil.query with false and null means the cursor is not copied into memory first, and
        // the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the same name-based column lookups as the paged readers, repeated on every
          // re-run of the Flow.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gearId");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "bluePrintLocation");
          final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDamage");
          final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCooldownDamageTime");
          final int _cursorIndexOfBaseDamageReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDamageReduction");
          final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "scalingImageName");
          final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "details_internalName");
          final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(_cursor, "details_type");
          final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(_cursor, "details_scaling");
          final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(_cursor, "details_comboRate");
          final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "details_recharge");
          final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(_cursor, "details_baseDps");
          final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(_cursor, "details_baseHit");
          final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "details_location");
          final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(_cursor, "details_dropChance");
          final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "details_unlockCost");
          final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "details_aoeDuration");
          final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(_cursor, "details_baseDotDps");
          final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "details_baseTrapHealth");
          final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "details_description");
          final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "details_information");
          final Grenade _result;
          // moveToFirst is false on an empty result, which leads to the null result below. When
          // rows exist, only the first is read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpGearId;
            // gearId is read with getInt, the counterpart of the bindLong at index 5 in the bind
            // methods.
            _tmpGearId = _cursor.getInt(_cursorIndexOfGearId);
            final List<String> _tmpShortDescription;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShortDescription);
            }
            // shortDescription is decoded with the same converter as in the paged readers.
            _tmpShortDescription = __listStringConverter.fromString(_tmp);
            final String _tmpBluePrintLocation;
            if (_cursor.isNull(_cursorIndexOfBluePrintLocation)) {
              _tmpBluePrintLocation = null;
            } else {
              _tmpBluePrintLocation = _cursor.getString(_cursorIndexOfBluePrintLocation);
            }
            final String _tmpBaseDamage;
            if (_cursor.isNull(_cursorIndexOfBaseDamage)) {
              _tmpBaseDamage = null;
            } else {
              _tmpBaseDamage = _cursor.getString(_cursorIndexOfBaseDamage);
            }
            final String _tmpBaseCooldownDamageTime;
            if (_cursor.isNull(_cursorIndexOfBaseCooldownDamageTime)) {
              _tmpBaseCooldownDamageTime = null;
            } else {
              _tmpBaseCooldownDamageTime = _cursor.getString(_cursorIndexOfBaseCooldownDamageTime);
            }
            final String _tmpBaseDamageReduction;
            if (_cursor.isNull(_cursorIndexOfBaseDamageReduction)) {
              _tmpBaseDamageReduction = null;
            } else {
              _tmpBaseDamageReduction = _cursor.getString(_cursorIndexOfBaseDamageReduction);
            }
            final String _tmpScalingImageName;
            if (_cursor.isNull(_cursorIndexOfScalingImageName)) {
              _tmpScalingImageName = null;
            } else {
              _tmpScalingImageName = _cursor.getString(_cursorIndexOfScalingImageName);
            }
            // The all-NULL test below decides whether the emitted Grenade carries details.
            final DetailsGrenade _tmpDetails;
            // The embedded details are null only when every details column is null
            if (! (_cursor.isNull(_cursorIndexOfDetailsInternalName) && _cursor.isNull(_cursorIndexOfDetailsType) && _cursor.isNull(_cursorIndexOfDetailsScaling) && _cursor.isNull(_cursorIndexOfDetailsComboRate) && _cursor.isNull(_cursorIndexOfDetailsRecharge) && _cursor.isNull(_cursorIndexOfDetailsBaseDps) && _cursor.isNull(_cursorIndexOfDetailsBaseHit) && _cursor.isNull(_cursorIndexOfDetailsLocation) && _cursor.isNull(_cursorIndexOfDetailsDropChance) && _cursor.isNull(_cursorIndexOfDetailsUnlockCost) && _cursor.isNull(_cursorIndexOfDetailsAoeDuration) && _cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && _cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && _cursor.isNull(_cursorIndexOfDetailsDescription) && _cursor.isNull(_cursorIndexOfDetailsInformation))) {
              // Reached when at least one details column has a value. Any remaining NULL columns
              // stay null inside the object.
              final String _tmpInternalName;
              if (_cursor.isNull(_cursorIndexOfDetailsInternalName)) {
                _tmpInternalName = null;
              } else {
                _tmpInternalName = _cursor.getString(_cursorIndexOfDetailsInternalName);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfDetailsType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfDetailsType);
              }
              final String _tmpScaling;
              if (_cursor.isNull(_cursorIndexOfDetailsScaling)) {
                _tmpScaling = null;
              } else {
                _tmpScaling = _cursor.getString(_cursorIndexOfDetailsScaling);
              }
              final String _tmpComboRate;
              if (_cursor.isNull(_cursorIndexOfDetailsComboRate)) {
                _tmpComboRate = null;
              } else {
                _tmpComboRate = _cursor.getString(_cursorIndexOfDetailsComboRate);
              }
              final String _tmpRecharge;
              if (_cursor.isNull(_cursorIndexOfDetailsRecharge)) {
                _tmpRecharge = null;
              } else {
                _tmpRecharge = _cursor.getString(_cursorIndexOfDetailsRecharge);
              }
              final String _tmpBaseDps;
              if (_cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
                _tmpBaseDps = null;
              } else {
                _tmpBaseDps = _cursor.getString(_cursorIndexOfDetailsBaseDps);
              }
              final String _tmpBaseHit;
              if (_cursor.isNull(_cursorIndexOfDetailsBaseHit)) {
                _tmpBaseHit = null;
              } else {
                _tmpBaseHit = _cursor.getString(_cursorIndexOfDetailsBaseHit);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfDetailsLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfDetailsLocation);
              }
              final String _tmpDropChance;
              if (_cursor.isNull(_cursorIndexOfDetailsDropChance)) {
                _tmpDropChance = null;
              } else {
                _tmpDropChance = _cursor.getString(_cursorIndexOfDetailsDropChance);
              }
              final String _tmpUnlockCost;
              if (_cursor.isNull(_cursorIndexOfDetailsUnlockCost)) {
                _tmpUnlockCost = null;
              } else {
                _tmpUnlockCost = _cursor.getString(_cursorIndexOfDetailsUnlockCost);
              }
              final String _tmpAoeDuration;
              if (_cursor.isNull(_cursorIndexOfDetailsAoeDuration)) {
                _tmpAoeDuration = null;
              } else {
                _tmpAoeDuration = _cursor.getString(_cursorIndexOfDetailsAoeDuration);
              }
              final String _tmpBaseDotDps;
              if (_cursor.isNull(_cursorIndexOfDetailsBaseDotDps)) {
                _tmpBaseDotDps = null;
              } else {
                _tmpBaseDotDps = _cursor.getString(_cursorIndexOfDetailsBaseDotDps);
              }
              final String _tmpBaseTrapHealth;
              if (_cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth)) {
                _tmpBaseTrapHealth = null;
              } else {
                _tmpBaseTrapHealth = _cursor.getString(_cursorIndexOfDetailsBaseTrapHealth);
              }
              final List<String> _tmpDescription_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDetailsDescription)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDetailsDescription);
              }
              _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
              final List<Information> _tmpInformation;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDetailsInformation)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDetailsInformation);
              }
              // The information column is decoded by its own converter, matching the encoding of
              // column 26.
              _tmpInformation = __listInformationConverter.fromString(_tmp_2);
              _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
            } else {
              _tmpDetails = null;
            }
            // The single result is built from the same twelve values, in the same order, as in the
            // paged readers.
            _result = new Grenade(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpBaseDamageReduction,_tmpScalingImageName,_tmpDetails);
          } else {
            // No grenade has this id, so the Flow emits null. This also happens after the row is
            // deleted, and the Flow stays open for later changes.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after every run, including when a column lookup throws. The bound
          // statement is kept for the next run.
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is garbage-collected, because the
      // Flow may re-run it any number of times while it is being collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged name search. name is bound into LIKE exactly as given, so the caller supplies any
  // wildcards. Example: "%ice%" matches any name containing ice, while "ice" alone matches only
  // names equal to it, ignoring ASCII case as SQLite's LIKE does by default.
  @Override
  public PagingSource<Integer, Grenade> search(final String name) {
    final String _sql = "SELECT * FROM grenades WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. name LIKE NULL is never true in SQL, so the search then returns no
    // rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Paging and invalidation work as in getGrenades; only the WHERE clause and its bound argument
    // differ.
    return new LimitOffsetPagingSource<Grenade>(_statement, __db, "grenades") {
      @Override
      protected List<Grenade> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "bluePrintLocation");
        final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamage");
        final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamageTime");
        final int _cursorIndexOfBaseDamageReduction = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamageReduction");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "details_internalName");
        final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(cursor, "details_type");
        final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(cursor, "details_scaling");
        final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "details_comboRate");
        final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "details_recharge");
        final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseDps");
        final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseHit");
        final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(cursor, "details_location");
        final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "details_dropChance");
        final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "details_unlockCost");
        final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "details_aoeDuration");
        final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseDotDps");
        final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "details_baseTrapHealth");
        final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "details_description");
        final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(cursor, "details_information");
        // Sized from the page cursor's row count, as in getGrenades.
        final List<Grenade> _result = new ArrayList<Grenade>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Grenade _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImageName;
          if (cursor.isNull(_cursorIndexOfImageName)) {
            _tmpImageName = null;
          } else {
            _tmpImageName = cursor.getString(_cursorIndexOfImageName);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpGearId;
          _tmpGearId = cursor.getInt(_cursorIndexOfGearId);
          final List<String> _tmpShortDescription;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfShortDescription);
          }
          // shortDescription is decoded exactly as in the other readers.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBluePrintLocation;
          if (cursor.isNull(_cursorIndexOfBluePrintLocation)) {
            _tmpBluePrintLocation = null;
          } else {
            _tmpBluePrintLocation = cursor.getString(_cursorIndexOfBluePrintLocation);
          }
          final String _tmpBaseDamage;
          if (cursor.isNull(_cursorIndexOfBaseDamage)) {
            _tmpBaseDamage = null;
          } else {
            _tmpBaseDamage = cursor.getString(_cursorIndexOfBaseDamage);
          }
          final String _tmpBaseCooldownDamageTime;
          if (cursor.isNull(_cursorIndexOfBaseCooldownDamageTime)) {
            _tmpBaseCooldownDamageTime = null;
          } else {
            _tmpBaseCooldownDamageTime = cursor.getString(_cursorIndexOfBaseCooldownDamageTime);
          }
          final String _tmpBaseDamageReduction;
          if (cursor.isNull(_cursorIndexOfBaseDamageReduction)) {
            _tmpBaseDamageReduction = null;
          } else {
            _tmpBaseDamageReduction = cursor.getString(_cursorIndexOfBaseDamageReduction);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          // The same all-NULL test decides whether each search result carries details.
          final DetailsGrenade _tmpDetails;
          // The embedded details are null only when every details column is null
          if (! (cursor.isNull(_cursorIndexOfDetailsInternalName) && cursor.isNull(_cursorIndexOfDetailsType) && cursor.isNull(_cursorIndexOfDetailsScaling) && cursor.isNull(_cursorIndexOfDetailsComboRate) && cursor.isNull(_cursorIndexOfDetailsRecharge) && cursor.isNull(_cursorIndexOfDetailsBaseDps) && cursor.isNull(_cursorIndexOfDetailsBaseHit) && cursor.isNull(_cursorIndexOfDetailsLocation) && cursor.isNull(_cursorIndexOfDetailsDropChance) && cursor.isNull(_cursorIndexOfDetailsUnlockCost) && cursor.isNull(_cursorIndexOfDetailsAoeDuration) && cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && cursor.isNull(_cursorIndexOfDetailsDescription) && cursor.isNull(_cursorIndexOfDetailsInformation))) {
            final String _tmpInternalName;
            if (cursor.isNull(_cursorIndexOfDetailsInternalName)) {
              _tmpInternalName = null;
            } else {
              _tmpInternalName = cursor.getString(_cursorIndexOfDetailsInternalName);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfDetailsType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfDetailsType);
            }
            final String _tmpScaling;
            if (cursor.isNull(_cursorIndexOfDetailsScaling)) {
              _tmpScaling = null;
            } else {
              _tmpScaling = cursor.getString(_cursorIndexOfDetailsScaling);
            }
            final String _tmpComboRate;
            if (cursor.isNull(_cursorIndexOfDetailsComboRate)) {
              _tmpComboRate = null;
            } else {
              _tmpComboRate = cursor.getString(_cursorIndexOfDetailsComboRate);
            }
            final String _tmpRecharge;
            if (cursor.isNull(_cursorIndexOfDetailsRecharge)) {
              _tmpRecharge = null;
            } else {
              _tmpRecharge = cursor.getString(_cursorIndexOfDetailsRecharge);
            }
            final String _tmpBaseDps;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = cursor.getString(_cursorIndexOfDetailsBaseDps);
            }
            final String _tmpBaseHit;
            if (cursor.isNull(_cursorIndexOfDetailsBaseHit)) {
              _tmpBaseHit = null;
            } else {
              _tmpBaseHit = cursor.getString(_cursorIndexOfDetailsBaseHit);
            }
            final String _tmpLocation;
            if (cursor.isNull(_cursorIndexOfDetailsLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = cursor.getString(_cursorIndexOfDetailsLocation);
            }
            final String _tmpDropChance;
            if (cursor.isNull(_cursorIndexOfDetailsDropChance)) {
              _tmpDropChance = null;
            } else {
              _tmpDropChance = cursor.getString(_cursorIndexOfDetailsDropChance);
            }
            final String _tmpUnlockCost;
            if (cursor.isNull(_cursorIndexOfDetailsUnlockCost)) {
              _tmpUnlockCost = null;
            } else {
              _tmpUnlockCost = cursor.getString(_cursorIndexOfDetailsUnlockCost);
            }
            final String _tmpAoeDuration;
            if (cursor.isNull(_cursorIndexOfDetailsAoeDuration)) {
              _tmpAoeDuration = null;
            } else {
              _tmpAoeDuration = cursor.getString(_cursorIndexOfDetailsAoeDuration);
            }
            final String _tmpBaseDotDps;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDotDps)) {
              _tmpBaseDotDps = null;
            } else {
              _tmpBaseDotDps = cursor.getString(_cursorIndexOfDetailsBaseDotDps);
            }
            final String _tmpBaseTrapHealth;
            if (cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth)) {
              _tmpBaseTrapHealth = null;
            } else {
              _tmpBaseTrapHealth = cursor.getString(_cursorIndexOfDetailsBaseTrapHealth);
            }
            final List<String> _tmpDescription_1;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfDetailsDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfDetailsDescription);
            }
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDetailsInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfDetailsInformation);
            }
            // Information is decoded with its own converter, matching column 26 of the bind
            // methods.
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          } else {
            _tmpDetails = null;
          }
          // One Grenade per matching row, appended in cursor order. LIKE filters only on name, so
          // the details columns follow the same rules as in getGrenades.
          _item = new Grenade(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpBaseDamageReduction,_tmpScalingImageName,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Room asks for converters that must be supplied from outside. None are needed, because both
  // converters are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
