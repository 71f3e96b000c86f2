/*
 * Stores `Trap` objects in the SQLite table `traps` through Room, flattening each `Trap` and its
 * embedded `DetailsGrenade` into 25 columns. Writes (`insert`, `insertAll`, `update`, `delete`,
 * `deleteAll`) are suspend calls that each open their own transaction on the shared
 * `RoomDatabase`. `replace` runs the interface's default body inside one enclosing transaction.
 * Reads come back in two forms: paging sources for the full list and for name searches, and a
 * `Flow` for a single trap by id. All three read paths repeat the same cursor-to-`Trap` mapping.
 * Two list converters turn list fields into single text columns on write and back into lists on
 * read, so the bind indices and column names must stay in step with the SQL strings.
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
import com.priredor.jtemplateapp.models.Information;
import com.priredor.jtemplateapp.models.Trap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every statement and query is built against the `__db` passed to the constructor, so an instance
 * only works with that one database. The converters and adapters are created once per instance and
 * reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrapDao_Impl implements TrapDao {
  // The database used by every adapter, transaction and query. It is also handed to the paging
  // sources and the flow so they can observe invalidation of the `traps` table.
  private final RoomDatabase __db;

  // Writes a whole `Trap` row, replacing any conflicting row. Both `insert` and `insertAll` go
  // through it, so they share the same SQL and binding order.
  private final EntityInsertionAdapter<Trap> __insertionAdapterOfTrap;

  // Turns `List<String>` fields into one text column and back. It is used for the top-level
  // `shortDescription` and for the details `description`. The same instance serves writes and
  // reads, so both sides always use one encoding.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Turns the details `information` list of `Information` into one text column on write and back
  // into a list on read.
  private final ListInformationConverter __listInformationConverter = new ListInformationConverter();

  // Deletes by primary key only. Every field of the passed `Trap` other than `id` is ignored.
  private final EntityDeletionOrUpdateAdapter<Trap> __deletionAdapterOfTrap;

  // Rewrites all 25 columns of the row whose `id` matches the passed `Trap`.
  private final EntityDeletionOrUpdateAdapter<Trap> __updateAdapterOfTrap;

  // A reusable statement for `DELETE FROM traps` with no parameters. `deleteAll` acquires it and
  // releases it around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the adapters and the shared statement. No query runs against the database here.
  public TrapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 25 below must follow the column list of the `INSERT` in order. Adding,
    // removing or reordering a column means editing the SQL, this `bind`, the update adapter and
    // all three read mappings together.
    this.__insertionAdapterOfTrap = new EntityInsertionAdapter<Trap>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as NULL, so a `Trap` built with id 0 gets its key from
        // SQLite when `id` is the table's integer key. `OR REPLACE` removes a conflicting existing
        // row and writes the new one in its place, instead of failing.
        return "INSERT OR REPLACE INTO `traps` (`id`,`name`,`imageName`,`description`,`gearId`,`shortDescription`,`blueprintLocation`,`baseDps`,`baseCooldownDamage`,`scalingImageName`,`_details_trapinternalName`,`_details_traptype`,`_details_trapscaling`,`_details_trapcomboRate`,`_details_traprecharge`,`_details_trapbaseDps`,`_details_trapbaseHit`,`_details_traplocation`,`_details_trapdropChance`,`_details_trapunlockCost`,`_details_trapaoeDuration`,`_details_trapbaseDotDps`,`_details_trapbaseTrapHealth`,`_details_trapdescription`,`_details_trapinformation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trap value) {
        // The id is a primitive long, so it is always bound and never null. A value of 0 is turned
        // into NULL by the SQL, not here.
        stmt.bindLong(1, value.getId());
        // Each nullable string follows the same pattern: NULL is bound explicitly, because
        // `bindString` cannot take a null value.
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
        // `gearId` is a primitive int, so it has no null branch and is always stored as an
        // integer.
        stmt.bindLong(5, value.getGearId());
        // The converter's result is checked for null rather than the list itself, so the converter
        // decides what a missing or empty list becomes in the column.
        final String _tmp = __listStringConverter.fromList(value.getShortDescription());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBlueprintLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlueprintLocation());
        }
        if (value.getBaseDps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDps());
        }
        if (value.getBaseCooldownDamage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBaseCooldownDamage());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScalingImageName());
        }
        // The embedded details occupy positions 11 to 25, the columns prefixed `_details_trap`.
        // The object is read once into a local so the null check and every getter see the same
        // instance.
        final DetailsGrenade _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getRecharge() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getRecharge());
          }
          if (_tmpDetails.getBaseDps() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseDps());
          }
          if (_tmpDetails.getBaseHit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getAoeDuration() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getAoeDuration());
          }
          if (_tmpDetails.getBaseDotDps() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getBaseDotDps());
          }
          if (_tmpDetails.getBaseTrapHealth() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getBaseTrapHealth());
          }
          // The details `description` list shares the string-list converter with
          // `shortDescription` and is stored at position 24.
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_1);
          }
          // The `information` list uses its own converter and is stored in the last column,
          // position 25.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_2);
          }
        } else {
          // With no details object, all 15 embedded columns are written as NULL. The read mappings
          // test for exactly this all-NULL pattern to give back null details.
          stmt.bindNull(11);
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
        }
      }
    };
    // Deletion needs only the key, so this adapter binds a single parameter.
    this.__deletionAdapterOfTrap = new EntityDeletionOrUpdateAdapter<Trap>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone. If no row has that id, nothing is deleted and the handled count
        // is 0.
        return "DELETE FROM `traps` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trap value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same 25 values in the same order as the insert adapter, plus one more parameter
    // for the `WHERE` clause.
    this.__updateAdapterOfTrap = new EntityDeletionOrUpdateAdapter<Trap>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint conflict fail this statement and throw, unlike the
        // insert's `OR REPLACE`. `id` is set to the value it is matched by, so the key itself
        // never changes through this update.
        return "UPDATE OR ABORT `traps` SET `id` = ?,`name` = ?,`imageName` = ?,`description` = ?,`gearId` = ?,`shortDescription` = ?,`blueprintLocation` = ?,`baseDps` = ?,`baseCooldownDamage` = ?,`scalingImageName` = ?,`_details_trapinternalName` = ?,`_details_traptype` = ?,`_details_trapscaling` = ?,`_details_trapcomboRate` = ?,`_details_traprecharge` = ?,`_details_trapbaseDps` = ?,`_details_trapbaseHit` = ?,`_details_traplocation` = ?,`_details_trapdropChance` = ?,`_details_trapunlockCost` = ?,`_details_trapaoeDuration` = ?,`_details_trapbaseDotDps` = ?,`_details_trapbaseTrapHealth` = ?,`_details_trapdescription` = ?,`_details_trapinformation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trap value) {
        // Positions 1 to 25 repeat the insert adapter's binding. Both must be changed together
        // when a column changes.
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
        stmt.bindLong(5, value.getGearId());
        final String _tmp = __listStringConverter.fromList(value.getShortDescription());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBlueprintLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlueprintLocation());
        }
        if (value.getBaseDps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDps());
        }
        if (value.getBaseCooldownDamage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBaseCooldownDamage());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScalingImageName());
        }
        // As on insert, null details clear all 15 embedded columns. So updating a `Trap` to null
        // details erases any stored details.
        final DetailsGrenade _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getRecharge() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getRecharge());
          }
          if (_tmpDetails.getBaseDps() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseDps());
          }
          if (_tmpDetails.getBaseHit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getAoeDuration() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getAoeDuration());
          }
          if (_tmpDetails.getBaseDotDps() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getBaseDotDps());
          }
          if (_tmpDetails.getBaseTrapHealth() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getBaseTrapHealth());
          }
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_1);
          }
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_2);
          }
        } else {
          stmt.bindNull(11);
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
        }
        // Position 26 feeds `WHERE id = ?`. For example, a `Trap` with id 7 updates only row 7. If
        // no row 7 exists, zero rows change and `update` returns 0.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no `WHERE` and no parameters, so the statement can be reused across calls without
        // rebinding.
        final String _query = "DELETE FROM traps";
        return _query;
      }
    };
  }

  // Exposed as a suspend function: the `Object` return and the `Continuation` parameter follow
  // Kotlin's coroutine calling convention. The eventual value is the id of the inserted row.
  @Override
  public Object insert(final Trap model, final Continuation<? super Long> continuation) {
    // The `true` flag runs the callable under a transaction, on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Changes commit only if `setTransactionSuccessful` is reached. An exception skips it, and
        // `endTransaction` in `finally` then rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row. For example, inserting a `Trap` with id 0 into
          // an empty table whose `id` is the integer key yields 1. Inserting one with id 5 yields
          // 5, replacing any existing row 5.
          final Long _result = __insertionAdapterOfTrap.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so either every row is written or, on any failure,
  // none are.
  @Override
  public Object insertAll(final List<? extends Trap> models,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of `models`: the id at position i belongs to
          // `models[i]`.
          final List<Long> _result = __insertionAdapterOfTrap.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row is deleted. The eventual value is the number of rows removed.
  @Override
  public Object delete(final Trap model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0 and adds the adapter's count, so a `Trap` whose id is not in the table gives
        // 0 rather than an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          // `handle` executes the bound `DELETE` and returns how many rows it affected.
          _total +=__deletionAdapterOfTrap.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row is rewritten. The eventual value is the number of rows changed: 0 when
  // no row has the `Trap`'s id.
  @Override
  public Object update(final Trap model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A constraint violation raised by `OR ABORT` propagates out of `handle`. It skips
          // `setTransactionSuccessful`, so nothing is committed.
          _total +=__updateAdapterOfTrap.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the `TrapDao` interface's default `replace` body inside `withTransaction`. Every DAO call
  // that body makes then shares one transaction and commits or rolls back together.
  @Override
  public Object replace(final List<Trap> traps, final Continuation<? super List<Long>> continuation) {
    // The lambda receives the transaction's own continuation, `__cont`, so the default body runs
    // inside the transaction's coroutine context rather than the caller's.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TrapDao.DefaultImpls.replace(TrapDao_Impl.this, traps, __cont), continuation);
  }

  // Removes every trap row in one transaction. The eventual value is `Unit`.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in `finally`
        // after it ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows returned here is discarded. Callers of `deleteAll` get no
          // count back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Kotlin `Unit`-returning suspend functions must hand back the singleton `Unit`
          // instance.
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction comes before releasing the statement, so the statement is never
          // handed back while its transaction is still open.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a paging source over every trap in table order. Each page is loaded by a limit/offset
  // query built from the SQL below.
  @Override
  public PagingSource<Integer, Trap> getTraps() {
    final String _sql = "SELECT * FROM traps";
    // A pooled query object with zero arguments, because the `SELECT` has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name `traps` is what the source watches. Any write to the table invalidates it,
    // and Paging then asks for a fresh source.
    return new LimitOffsetPagingSource<Trap>(_statement, __db, "traps") {
      @Override
      protected List<Trap> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page, before the row loop, so the
        // mapping does not depend on the column order of `SELECT *`. A missing column throws
        // instead of reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "baseDps");
        final int _cursorIndexOfBaseCooldownDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamage");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapinternalName");
        final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traptype");
        final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapscaling");
        final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapcomboRate");
        final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traprecharge");
        final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseDps");
        final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseHit");
        final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traplocation");
        final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapdropChance");
        final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapunlockCost");
        final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapaoeDuration");
        final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseDotDps");
        final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseTrapHealth");
        final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapdescription");
        final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapinformation");
        // Pre-sized to the number of rows in this page's cursor, so adding rows never has to grow
        // the list.
        final List<Trap> _result = new ArrayList<Trap>(cursor.getCount());
        // Each step reads one row into a new `Trap`. The loop ends when the cursor has no next
        // row, and an empty page gives an empty list.
        while(cursor.moveToNext()) {
          final Trap _item;
          final long _tmpId;
          // `id` and `gearId` are read without null checks, because the `Trap` constructor takes
          // them as primitive values.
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
          // A NULL column is passed to the converter as a null string, so `fromString` decides
          // what an absent list turns into.
          if (cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfShortDescription);
          }
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBlueprintLocation;
          if (cursor.isNull(_cursorIndexOfBlueprintLocation)) {
            _tmpBlueprintLocation = null;
          } else {
            _tmpBlueprintLocation = cursor.getString(_cursorIndexOfBlueprintLocation);
          }
          final String _tmpBaseDps;
          if (cursor.isNull(_cursorIndexOfBaseDps)) {
            _tmpBaseDps = null;
          } else {
            _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
          }
          final String _tmpBaseCooldownDamage;
          if (cursor.isNull(_cursorIndexOfBaseCooldownDamage)) {
            _tmpBaseCooldownDamage = null;
          } else {
            _tmpBaseCooldownDamage = cursor.getString(_cursorIndexOfBaseCooldownDamage);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          final DetailsGrenade _tmpDetails;
          // Details are treated as absent only when all 15 embedded columns are NULL, mirroring
          // how a null details object is written. If even one column holds a value, a
          // `DetailsGrenade` is built with NULLs for the rest.
          if (cursor.isNull(_cursorIndexOfDetailsInternalName) && cursor.isNull(_cursorIndexOfDetailsType) && cursor.isNull(_cursorIndexOfDetailsScaling) && cursor.isNull(_cursorIndexOfDetailsComboRate) && cursor.isNull(_cursorIndexOfDetailsRecharge) && cursor.isNull(_cursorIndexOfDetailsBaseDps) && cursor.isNull(_cursorIndexOfDetailsBaseHit) && cursor.isNull(_cursorIndexOfDetailsLocation) && cursor.isNull(_cursorIndexOfDetailsDropChance) && cursor.isNull(_cursorIndexOfDetailsUnlockCost) && cursor.isNull(_cursorIndexOfDetailsAoeDuration) && cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && cursor.isNull(_cursorIndexOfDetailsDescription) && cursor.isNull(_cursorIndexOfDetailsInformation)) {
            _tmpDetails = null;
          } else {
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
            final String _tmpBaseDps_1;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
              _tmpBaseDps_1 = null;
            } else {
              _tmpBaseDps_1 = cursor.getString(_cursorIndexOfDetailsBaseDps);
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
            // The details description reuses the string-list converter, so it decodes with the
            // same rules as `shortDescription`.
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDetailsInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfDetailsInformation);
            }
            // The information column is decoded with its own converter into a list of
            // `Information`.
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            // The arguments follow the 15 embedded columns in their declared order.
            // `_tmpBaseDps_1` is the details' own `baseDps`, kept apart from the top-level
            // `_tmpBaseDps`.
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps_1,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          }
          // The arguments must match the order of `Trap`'s constructor parameters: id, name,
          // imageName, description, gearId, shortDescription, blueprintLocation, baseDps,
          // baseCooldownDamage, scalingImageName, details.
          _item = new Trap(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDps,_tmpBaseCooldownDamage,_tmpScalingImageName,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a flow that re-reads one trap each time the `traps` table changes. When no row has the
  // id, it emits null rather than failing.
  @Override
  public Flow<Trap> getTrap(final long id) {
    final String _sql = "SELECT * FROM traps WHERE id = ?";
    // One pooled query slot is reserved for the single `id` parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here. The same bound statement is reused by every re-run of the
    // callable for the life of the flow.
    _statement.bindLong(_argIndex, id);
    // The `false` flag means each read runs outside a transaction. The table array lists what
    // invalidates the flow, so a change to `traps` re-runs the callable and emits the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"traps"}, new Callable<Trap>() {
      @Override
      public Trap call() throws Exception {
        // The cursor is closed in `finally` after every run, whether the mapping succeeds or
        // throws, while the statement itself stays bound for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the paging mappings, columns are found by name so the `SELECT *` column order
          // does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gearId");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "blueprintLocation");
          final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDps");
          final int _cursorIndexOfBaseCooldownDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCooldownDamage");
          final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "scalingImageName");
          final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapinternalName");
          final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_traptype");
          final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapscaling");
          final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapcomboRate");
          final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_traprecharge");
          final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapbaseDps");
          final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapbaseHit");
          final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_traplocation");
          final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapdropChance");
          final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapunlockCost");
          final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapaoeDuration");
          final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapbaseDotDps");
          final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapbaseTrapHealth");
          final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapdescription");
          final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_trapinformation");
          final Trap _result;
          // Only the first row is used. If there is none, the result is null, which the flow emits
          // as-is.
          if(_cursor.moveToFirst()) {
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
            _tmpGearId = _cursor.getInt(_cursorIndexOfGearId);
            final List<String> _tmpShortDescription;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _tmpShortDescription = __listStringConverter.fromString(_tmp);
            final String _tmpBlueprintLocation;
            if (_cursor.isNull(_cursorIndexOfBlueprintLocation)) {
              _tmpBlueprintLocation = null;
            } else {
              _tmpBlueprintLocation = _cursor.getString(_cursorIndexOfBlueprintLocation);
            }
            final String _tmpBaseDps;
            if (_cursor.isNull(_cursorIndexOfBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = _cursor.getString(_cursorIndexOfBaseDps);
            }
            final String _tmpBaseCooldownDamage;
            if (_cursor.isNull(_cursorIndexOfBaseCooldownDamage)) {
              _tmpBaseCooldownDamage = null;
            } else {
              _tmpBaseCooldownDamage = _cursor.getString(_cursorIndexOfBaseCooldownDamage);
            }
            final String _tmpScalingImageName;
            if (_cursor.isNull(_cursorIndexOfScalingImageName)) {
              _tmpScalingImageName = null;
            } else {
              _tmpScalingImageName = _cursor.getString(_cursorIndexOfScalingImageName);
            }
            final DetailsGrenade _tmpDetails;
            // Applies the same all-NULL rule as the paging mapping, so a row read here and a row
            // read by the paging sources give the same details value.
            if (_cursor.isNull(_cursorIndexOfDetailsInternalName) && _cursor.isNull(_cursorIndexOfDetailsType) && _cursor.isNull(_cursorIndexOfDetailsScaling) && _cursor.isNull(_cursorIndexOfDetailsComboRate) && _cursor.isNull(_cursorIndexOfDetailsRecharge) && _cursor.isNull(_cursorIndexOfDetailsBaseDps) && _cursor.isNull(_cursorIndexOfDetailsBaseHit) && _cursor.isNull(_cursorIndexOfDetailsLocation) && _cursor.isNull(_cursorIndexOfDetailsDropChance) && _cursor.isNull(_cursorIndexOfDetailsUnlockCost) && _cursor.isNull(_cursorIndexOfDetailsAoeDuration) && _cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && _cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && _cursor.isNull(_cursorIndexOfDetailsDescription) && _cursor.isNull(_cursorIndexOfDetailsInformation)) {
              _tmpDetails = null;
            } else {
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
              final String _tmpBaseDps_1;
              if (_cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
                _tmpBaseDps_1 = null;
              } else {
                _tmpBaseDps_1 = _cursor.getString(_cursorIndexOfDetailsBaseDps);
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
              _tmpInformation = __listInformationConverter.fromString(_tmp_2);
              _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps_1,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
            }
            _result = new Trap(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDps,_tmpBaseCooldownDamage,_tmpScalingImageName,_tmpDetails);
          } else {
            // Reached when no row matches, for example `getTrap(42)` on a table without id 42.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every run of the callable, so it cannot be released after
      // each query. It is returned to the pool only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging source over the traps whose name matches a `LIKE` pattern.
  @Override
  public PagingSource<Integer, Trap> search(final String name) {
    // The argument is used as the whole pattern. Callers must supply wildcards themselves:
    // `"%fire%"` matches any name containing "fire", while `"fire"` matches only that exact name,
    // ASCII case aside.
    final String _sql = "SELECT * FROM traps WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. `name LIKE NULL` is never true in SQL, so a null search yields no
    // rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Like `getTraps`, it watches `traps`, so any write invalidates the current search results.
    return new LimitOffsetPagingSource<Trap>(_statement, __db, "traps") {
      @Override
      protected List<Trap> convertRows(final Cursor cursor) {
        // This mapping copies the one in `getTraps` and must be kept identical to it and to
        // `getTrap`'s whenever a column changes.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "baseDps");
        final int _cursorIndexOfBaseCooldownDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamage");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfDetailsInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapinternalName");
        final int _cursorIndexOfDetailsType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traptype");
        final int _cursorIndexOfDetailsScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapscaling");
        final int _cursorIndexOfDetailsComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapcomboRate");
        final int _cursorIndexOfDetailsRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traprecharge");
        final int _cursorIndexOfDetailsBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseDps");
        final int _cursorIndexOfDetailsBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseHit");
        final int _cursorIndexOfDetailsLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_traplocation");
        final int _cursorIndexOfDetailsDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapdropChance");
        final int _cursorIndexOfDetailsUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapunlockCost");
        final int _cursorIndexOfDetailsAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapaoeDuration");
        final int _cursorIndexOfDetailsBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseDotDps");
        final int _cursorIndexOfDetailsBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapbaseTrapHealth");
        final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapdescription");
        final int _cursorIndexOfDetailsInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_trapinformation");
        // Sized from the page's row count, just as in `getTraps`.
        final List<Trap> _result = new ArrayList<Trap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Trap _item;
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
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBlueprintLocation;
          if (cursor.isNull(_cursorIndexOfBlueprintLocation)) {
            _tmpBlueprintLocation = null;
          } else {
            _tmpBlueprintLocation = cursor.getString(_cursorIndexOfBlueprintLocation);
          }
          final String _tmpBaseDps;
          if (cursor.isNull(_cursorIndexOfBaseDps)) {
            _tmpBaseDps = null;
          } else {
            _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
          }
          final String _tmpBaseCooldownDamage;
          if (cursor.isNull(_cursorIndexOfBaseCooldownDamage)) {
            _tmpBaseCooldownDamage = null;
          } else {
            _tmpBaseCooldownDamage = cursor.getString(_cursorIndexOfBaseCooldownDamage);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          final DetailsGrenade _tmpDetails;
          // Uses the same all-NULL test for absent details as the other two read paths.
          if (cursor.isNull(_cursorIndexOfDetailsInternalName) && cursor.isNull(_cursorIndexOfDetailsType) && cursor.isNull(_cursorIndexOfDetailsScaling) && cursor.isNull(_cursorIndexOfDetailsComboRate) && cursor.isNull(_cursorIndexOfDetailsRecharge) && cursor.isNull(_cursorIndexOfDetailsBaseDps) && cursor.isNull(_cursorIndexOfDetailsBaseHit) && cursor.isNull(_cursorIndexOfDetailsLocation) && cursor.isNull(_cursorIndexOfDetailsDropChance) && cursor.isNull(_cursorIndexOfDetailsUnlockCost) && cursor.isNull(_cursorIndexOfDetailsAoeDuration) && cursor.isNull(_cursorIndexOfDetailsBaseDotDps) && cursor.isNull(_cursorIndexOfDetailsBaseTrapHealth) && cursor.isNull(_cursorIndexOfDetailsDescription) && cursor.isNull(_cursorIndexOfDetailsInformation)) {
            _tmpDetails = null;
          } else {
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
            final String _tmpBaseDps_1;
            if (cursor.isNull(_cursorIndexOfDetailsBaseDps)) {
              _tmpBaseDps_1 = null;
            } else {
              _tmpBaseDps_1 = cursor.getString(_cursorIndexOfDetailsBaseDps);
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
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps_1,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          }
          // Builds the `Trap` with the same argument order as the other mappings.
          _item = new Trap(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDps,_tmpBaseCooldownDamage,_tmpScalingImageName,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The two converters this class uses are created as its own fields. So the list is empty:
  // nothing extra has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
