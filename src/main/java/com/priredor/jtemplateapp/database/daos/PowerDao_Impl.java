/*
 * Stores and reads `Power` rows in the `powers` table through the Room library, mapping each
 * `Power` and its optional nested `DetailsGrenade` onto one flat row of 24 columns. Writes go
 * through three statement adapters and one shared delete-all statement, all built once in the
 * constructor. Each write runs inside its own database transaction on Room's coroutine executor.
 * Reads come back three ways: as a paging source over the whole table, as a paging source filtered
 * by a name pattern, or as a `Flow` that re-queries one row whenever the table changes. Both list
 * fields pass through the two converter instances on the way in and on the way out, so the stored
 * text form is whatever those converters produce.
 */
package com.priredor.jtemplateapp.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.priredor.jtemplateapp.models.Power;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements every `PowerDao` operation against one `RoomDatabase`. The column names, bind
 * positions and cursor lookups below must all agree with the `powers` table schema; adding or
 * renaming a `Power` or `DetailsGrenade` property means changing the insert SQL, both bind
 * methods, the update SQL and all three row-mapping blocks together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PowerDao_Impl implements PowerDao {
  // The database every statement, transaction and query in this class runs against; it is also
  // handed to each adapter and paging source so they compile statements on the same connection
  // pool.
  private final RoomDatabase __db;

  // Writes one or many `Power` rows with INSERT OR REPLACE and reports the row ids of what it
  // wrote.
  private final EntityInsertionAdapter<Power> __insertionAdapterOfPower;

  // Deletes by primary key only; no other column of the passed `Power` is read.
  private final EntityDeletionOrUpdateAdapter<Power> __deletionAdapterOfPower;

  // Rewrites every column of the row whose id matches the passed `Power`, binding 25 values: 24
  // for SET and one for WHERE.
  private final EntityDeletionOrUpdateAdapter<Power> __updateAdapterOfPower;

  // One reusable compiled `DELETE FROM powers`. Callers must acquire it and release it in pairs,
  // as `deleteAll` does, so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns `List<String>` values to and from the single text column they are stored in; used for
  // `shortDescription` and for the nested description list.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Turns the nested `List<Information>` to and from the text stored in
  // `_details_powerinformation`.
  private final ListInformationConverter __listInformationConverter = new ListInformationConverter();

  // Builds the four write statements up front so each call only binds values. Nothing is run
  // against the database here.
  public PowerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose `bind` places the 24 values in the exact order of the column list in
    // its SQL.
    this.__insertionAdapterOfPower = new EntityInsertionAdapter<Power>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a `Power` with id 0 is inserted with a
        // NULL id instead of the literal 0. OR REPLACE means a row that clashes with an existing
        // key is removed and the new one written in its place, rather than failing.
        return "INSERT OR REPLACE INTO `powers` (`id`,`name`,`imageName`,`description`,`gearId`,`shortDescription`,`blueprintLocation`,`baseDamage`,`baseCooldownDamageTime`,`_details_powerinternalName`,`_details_powertype`,`_details_powerscaling`,`_details_powercomboRate`,`_details_powerrecharge`,`_details_powerbaseDps`,`_details_powerbaseHit`,`_details_powerlocation`,`_details_powerdropChance`,`_details_powerunlockCost`,`_details_poweraoeDuration`,`_details_powerbaseDotDps`,`_details_powerbaseTrapHealth`,`_details_powerdescription`,`_details_powerinformation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Power entity) {
        // The id is a primitive, so it is always bound as a number; the `nullif` in the SQL
        // decides whether 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable string uses the same pattern: a null getter result is bound as SQL NULL,
        // anything else as text. Binding a null through `bindString` is not done, which is why
        // every field is checked first.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // `gearId` has no null branch because it is a primitive; it is always written, with 0 for
        // an unset value.
        statement.bindLong(5, entity.getGearId());
        // The list is flattened to one string by the converter first; only the converter's result
        // is checked for null, so whatever it returns for a null or empty list decides whether
        // column 6 is NULL or text.
        final String _tmp = __listStringConverter.fromList(entity.getShortDescription());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getBlueprintLocation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBlueprintLocation());
        }
        // `baseDamage` and `baseCooldownDamageTime` are stored as text, exactly as the strings
        // held by the entity, with no numeric parsing.
        if (entity.getBaseDamage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBaseDamage());
        }
        if (entity.getBaseCooldownDamageTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBaseCooldownDamageTime());
        }
        // The nested details object is spread across columns 10 to 24, each with the
        // `_details_power` prefix in its name.
        final DetailsGrenade _details = entity.getDetails();
        if (_details != null) {
          if (_details.getInternalName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getInternalName());
          }
          if (_details.getType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getType());
          }
          if (_details.getScaling() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getScaling());
          }
          if (_details.getComboRate() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getComboRate());
          }
          if (_details.getRecharge() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _details.getRecharge());
          }
          if (_details.getBaseDps() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _details.getBaseDps());
          }
          if (_details.getBaseHit() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _details.getBaseHit());
          }
          if (_details.getLocation() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _details.getLocation());
          }
          if (_details.getDropChance() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _details.getDropChance());
          }
          if (_details.getUnlockCost() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _details.getUnlockCost());
          }
          if (_details.getAoeDuration() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _details.getAoeDuration());
          }
          if (_details.getBaseDotDps() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _details.getBaseDotDps());
          }
          if (_details.getBaseTrapHealth() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _details.getBaseTrapHealth());
          }
          // Same conversion as column 6, using the shared string-list converter for the nested
          // description list.
          final String _tmp_1 = __listStringConverter.fromList(_details.getDescription());
          if (_tmp_1 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_1);
          }
          // The information list uses its own converter; a null converter result is stored as
          // NULL.
          final String _tmp_2 = __listInformationConverter.fromList(_details.getInformation());
          if (_tmp_2 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_2);
          }
        } else {
          // With no details object, all 15 nested columns are written as NULL. The readers treat a
          // row with all 15 NULL as having no details, so this is the state that reads back as
          // `getDetails() == null`.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    };
    // Delete adapter: the single placeholder is the id, so a `Power` built with only the right id
    // is enough to delete a row.
    this.__deletionAdapterOfPower = new EntityDeletionOrUpdateAdapter<Power>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `powers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Power entity) {
        // Binds the primary key to the only parameter; a `Power` whose id matches no row deletes
        // nothing and is counted as 0.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter: it uses the same 24 bind positions as the insert adapter, followed by the id
    // again for the WHERE clause.
    this.__updateAdapterOfPower = new EntityDeletionOrUpdateAdapter<Power>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and raise an error instead of
        // replacing rows, unlike the insert's OR REPLACE.
        return "UPDATE OR ABORT `powers` SET `id` = ?,`name` = ?,`imageName` = ?,`description` = ?,`gearId` = ?,`shortDescription` = ?,`blueprintLocation` = ?,`baseDamage` = ?,`baseCooldownDamageTime` = ?,`_details_powerinternalName` = ?,`_details_powertype` = ?,`_details_powerscaling` = ?,`_details_powercomboRate` = ?,`_details_powerrecharge` = ?,`_details_powerbaseDps` = ?,`_details_powerbaseHit` = ?,`_details_powerlocation` = ?,`_details_powerdropChance` = ?,`_details_powerunlockCost` = ?,`_details_poweraoeDuration` = ?,`_details_powerbaseDotDps` = ?,`_details_powerbaseTrapHealth` = ?,`_details_powerdescription` = ?,`_details_powerinformation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Power entity) {
        // Positions 1 to 24 mirror the insert binding exactly; keep the two blocks in step when a
        // column changes.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getGearId());
        final String _tmp = __listStringConverter.fromList(entity.getShortDescription());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getBlueprintLocation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBlueprintLocation());
        }
        if (entity.getBaseDamage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBaseDamage());
        }
        if (entity.getBaseCooldownDamageTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBaseCooldownDamageTime());
        }
        // Same details flattening as in the insert adapter: present details fill columns 10 to 24
        // one by one, absent details null them all.
        final DetailsGrenade _details = entity.getDetails();
        if (_details != null) {
          if (_details.getInternalName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getInternalName());
          }
          if (_details.getType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getType());
          }
          if (_details.getScaling() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getScaling());
          }
          if (_details.getComboRate() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getComboRate());
          }
          if (_details.getRecharge() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _details.getRecharge());
          }
          if (_details.getBaseDps() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _details.getBaseDps());
          }
          if (_details.getBaseHit() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _details.getBaseHit());
          }
          if (_details.getLocation() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _details.getLocation());
          }
          if (_details.getDropChance() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _details.getDropChance());
          }
          if (_details.getUnlockCost() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _details.getUnlockCost());
          }
          if (_details.getAoeDuration() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _details.getAoeDuration());
          }
          if (_details.getBaseDotDps() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _details.getBaseDotDps());
          }
          if (_details.getBaseTrapHealth() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _details.getBaseTrapHealth());
          }
          final String _tmp_1 = __listStringConverter.fromList(_details.getDescription());
          if (_tmp_1 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_1);
          }
          final String _tmp_2 = __listInformationConverter.fromList(_details.getInformation());
          if (_tmp_2 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_2);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // Position 25 is the WHERE key. It is the same `getId()` as position 1, so an update can
        // never move a row to a new id; to change an id, delete and insert instead.
        statement.bindLong(25, entity.getId());
      }
    };
    // Shared statement for clearing the whole table; built lazily by Room from this query and
    // reused between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM powers";
        return _query;
      }
    };
  }

  // Reports no converters for Room to supply, since this class creates its own two converter
  // instances as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one `Power` and resumes the caller with the row id of the written row. The `Object`
  // return is the suspend-function form: either the result or a suspension marker.
  @Override
  public Object insert(final Power model, final Continuation<? super Long> $completion) {
    // `CoroutinesRoom.execute` runs the callable on Room's executor and suspends the caller until
    // it completes; the `true` flag marks the work as transactional.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing: `setTransactionSuccessful` is
        // reached only if the insert does not throw, and `endTransaction` in `finally` commits or
        // rolls back either way.
        __db.beginTransaction();
        try {
          // For a replaced row the returned id is the id of the newly written row.
          final Long _result = __insertionAdapterOfPower.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a list of powers in one transaction and returns their row ids in the same order as the
  // input list.
  @Override
  public Object insertAll(final List<? extends Power> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, the exception skips `setTransactionSuccessful`, so none of the
          // list's rows are kept. An empty list yields an empty id list.
          final List<Long> _result = __insertionAdapterOfPower.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the given `Power`'s id and resumes with the number of rows removed, 0 or
  // 1 for a key lookup.
  @Override
  public Object delete(final Power model, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // `handle` returns the count of affected rows; the total starts at 0 and is summed so a
        // missing row yields 0 rather than an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPower.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the row with the same id and resumes with the count of changed rows; 0 means no row
  // had that id and nothing was inserted.
  @Override
  public Object update(final Power model, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A constraint error from OR ABORT propagates out of `handle`, skipping
          // `setTransactionSuccessful`, so the transaction rolls back.
          _total +=__updateAdapterOfPower.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's own default `replace` body inside one database transaction, so every DAO
  // call it makes commits or rolls back together and observers only see the final state.
  @Override
  public Object replace(final List<Power> powers, final Continuation<? super List<Long>> $completion)
       {
    // `withTransaction` suspends while the block runs; the default body receives this instance, so
    // its calls go to the methods of this class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return PowerDao.DefaultImpls.replace(PowerDao_Impl.this, powers, __cont);
    }, $completion);
  }

  // Empties the `powers` table and resumes with `Unit`; the number of removed rows is not
  // reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared compiled statement; it must be given back by `release` in the outer
        // `finally`, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction sits inside the acquire block so that the statement is released only
          // after the transaction has ended.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing returns the statement for reuse by the next `deleteAll` call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Pages through every row of `powers` in table order. The paging source applies LIMIT and OFFSET
  // around this query and is invalidated when the `powers` table changes, which makes the pager
  // reload.
  @Override
  public PagingSource<Integer, Power> getPowers() {
    final String _sql = "SELECT * FROM powers";
    // The query has no parameters, so the statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed here is what the paging source watches for changes; it has to name
    // every table the query reads.
    return new LimitOffsetPagingSource<Power>(_statement, __db, "powers") {
      @Override
      @NonNull
      protected List<Power> convertRows(@NonNull final Cursor cursor) {
        // Columns are resolved by name, so the order of `SELECT *` does not matter; a missing
        // column throws instead of silently reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamage");
        final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamageTime");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powertype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powercomboRate");
        final int _cursorIndexOfRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerrecharge");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseDps");
        final int _cursorIndexOfBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerlocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerdropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerunlockCost");
        final int _cursorIndexOfAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_details_poweraoeDuration");
        final int _cursorIndexOfBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseDotDps");
        final int _cursorIndexOfBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseTrapHealth");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerdescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerinformation");
        // The cursor holds one page only, so its count sizes the list for exactly that page.
        final List<Power> _result = new ArrayList<Power>(cursor.getCount());
        // Each row becomes one `Power`; an empty page gives an empty list.
        while (cursor.moveToNext()) {
          final Power _item;
          final long _tmpId;
          // Id and `gearId` are read as numbers with no null check because the `Power` fields they
          // feed are primitives.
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
          // The stored text goes back through the same converter used for writing; a NULL column
          // is passed on as a null string, and the converter decides what list that becomes.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBlueprintLocation;
          if (cursor.isNull(_cursorIndexOfBlueprintLocation)) {
            _tmpBlueprintLocation = null;
          } else {
            _tmpBlueprintLocation = cursor.getString(_cursorIndexOfBlueprintLocation);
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
          final DetailsGrenade _tmpDetails;
          // Details are built only if at least one of the 15 nested columns is non-NULL. For
          // example, a row with only `_details_powertype` set yields a `DetailsGrenade` whose
          // other 14 fields are null, while a row with all 15 NULL yields null details.
          if (!(cursor.isNull(_cursorIndexOfInternalName) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfScaling) && cursor.isNull(_cursorIndexOfComboRate) && cursor.isNull(_cursorIndexOfRecharge) && cursor.isNull(_cursorIndexOfBaseDps) && cursor.isNull(_cursorIndexOfBaseHit) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfDropChance) && cursor.isNull(_cursorIndexOfUnlockCost) && cursor.isNull(_cursorIndexOfAoeDuration) && cursor.isNull(_cursorIndexOfBaseDotDps) && cursor.isNull(_cursorIndexOfBaseTrapHealth) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfInformation))) {
            final String _tmpInternalName;
            if (cursor.isNull(_cursorIndexOfInternalName)) {
              _tmpInternalName = null;
            } else {
              _tmpInternalName = cursor.getString(_cursorIndexOfInternalName);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType);
            }
            final String _tmpScaling;
            if (cursor.isNull(_cursorIndexOfScaling)) {
              _tmpScaling = null;
            } else {
              _tmpScaling = cursor.getString(_cursorIndexOfScaling);
            }
            final String _tmpComboRate;
            if (cursor.isNull(_cursorIndexOfComboRate)) {
              _tmpComboRate = null;
            } else {
              _tmpComboRate = cursor.getString(_cursorIndexOfComboRate);
            }
            final String _tmpRecharge;
            if (cursor.isNull(_cursorIndexOfRecharge)) {
              _tmpRecharge = null;
            } else {
              _tmpRecharge = cursor.getString(_cursorIndexOfRecharge);
            }
            final String _tmpBaseDps;
            if (cursor.isNull(_cursorIndexOfBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
            }
            final String _tmpBaseHit;
            if (cursor.isNull(_cursorIndexOfBaseHit)) {
              _tmpBaseHit = null;
            } else {
              _tmpBaseHit = cursor.getString(_cursorIndexOfBaseHit);
            }
            final String _tmpLocation;
            if (cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpDropChance;
            if (cursor.isNull(_cursorIndexOfDropChance)) {
              _tmpDropChance = null;
            } else {
              _tmpDropChance = cursor.getString(_cursorIndexOfDropChance);
            }
            final String _tmpUnlockCost;
            if (cursor.isNull(_cursorIndexOfUnlockCost)) {
              _tmpUnlockCost = null;
            } else {
              _tmpUnlockCost = cursor.getString(_cursorIndexOfUnlockCost);
            }
            final String _tmpAoeDuration;
            if (cursor.isNull(_cursorIndexOfAoeDuration)) {
              _tmpAoeDuration = null;
            } else {
              _tmpAoeDuration = cursor.getString(_cursorIndexOfAoeDuration);
            }
            final String _tmpBaseDotDps;
            if (cursor.isNull(_cursorIndexOfBaseDotDps)) {
              _tmpBaseDotDps = null;
            } else {
              _tmpBaseDotDps = cursor.getString(_cursorIndexOfBaseDotDps);
            }
            final String _tmpBaseTrapHealth;
            if (cursor.isNull(_cursorIndexOfBaseTrapHealth)) {
              _tmpBaseTrapHealth = null;
            } else {
              _tmpBaseTrapHealth = cursor.getString(_cursorIndexOfBaseTrapHealth);
            }
            final List<String> _tmpDescription_1;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfDescription_1);
            }
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfInformation);
            }
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            // Constructor argument order must match `DetailsGrenade`'s constructor exactly; all
            // arguments except the two lists are strings, so a swap would still compile.
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          }  else  {
            _tmpDetails = null;
          }
          // Assembles the power with the details object or null, in `Power`'s constructor order.
          _item = new Power(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Watches one power by id. The returned `Flow` re-runs the query each time the `powers` table is
  // changed and emits the current row, or null once no row has that id.
  @Override
  public Flow<Power> getPower(final long id) {
    final String _sql = "SELECT * FROM powers WHERE id = ?";
    // The statement is built and bound once, outside the callable, and reused for every re-query
    // the flow makes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // `false` means each read is not wrapped in a transaction; the string array names the tables
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"powers"}, new Callable<Power>() {
      @Override
      @Nullable
      public Power call() throws Exception {
        // `DBUtil.query` runs the bound statement; the cursor is closed in the `finally` below
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gearId");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "blueprintLocation");
          final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDamage");
          final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCooldownDamageTime");
          final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerinternalName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powertype");
          final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerscaling");
          final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powercomboRate");
          final int _cursorIndexOfRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerrecharge");
          final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerbaseDps");
          final int _cursorIndexOfBaseHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerbaseHit");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerlocation");
          final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerdropChance");
          final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerunlockCost");
          final int _cursorIndexOfAoeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_poweraoeDuration");
          final int _cursorIndexOfBaseDotDps = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerbaseDotDps");
          final int _cursorIndexOfBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerbaseTrapHealth");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerdescription");
          final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_powerinformation");
          final Power _result;
          // Only the first row is read. Since the id is the primary key there is at most one; an
          // empty cursor leads to the null result.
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
            final DetailsGrenade _tmpDetails;
            // Same all-NULL test as the paging readers: any non-NULL nested column produces a
            // `DetailsGrenade`, otherwise details stay null.
            if (!(_cursor.isNull(_cursorIndexOfInternalName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfScaling) && _cursor.isNull(_cursorIndexOfComboRate) && _cursor.isNull(_cursorIndexOfRecharge) && _cursor.isNull(_cursorIndexOfBaseDps) && _cursor.isNull(_cursorIndexOfBaseHit) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfDropChance) && _cursor.isNull(_cursorIndexOfUnlockCost) && _cursor.isNull(_cursorIndexOfAoeDuration) && _cursor.isNull(_cursorIndexOfBaseDotDps) && _cursor.isNull(_cursorIndexOfBaseTrapHealth) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfInformation))) {
              final String _tmpInternalName;
              if (_cursor.isNull(_cursorIndexOfInternalName)) {
                _tmpInternalName = null;
              } else {
                _tmpInternalName = _cursor.getString(_cursorIndexOfInternalName);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpScaling;
              if (_cursor.isNull(_cursorIndexOfScaling)) {
                _tmpScaling = null;
              } else {
                _tmpScaling = _cursor.getString(_cursorIndexOfScaling);
              }
              final String _tmpComboRate;
              if (_cursor.isNull(_cursorIndexOfComboRate)) {
                _tmpComboRate = null;
              } else {
                _tmpComboRate = _cursor.getString(_cursorIndexOfComboRate);
              }
              final String _tmpRecharge;
              if (_cursor.isNull(_cursorIndexOfRecharge)) {
                _tmpRecharge = null;
              } else {
                _tmpRecharge = _cursor.getString(_cursorIndexOfRecharge);
              }
              final String _tmpBaseDps;
              if (_cursor.isNull(_cursorIndexOfBaseDps)) {
                _tmpBaseDps = null;
              } else {
                _tmpBaseDps = _cursor.getString(_cursorIndexOfBaseDps);
              }
              final String _tmpBaseHit;
              if (_cursor.isNull(_cursorIndexOfBaseHit)) {
                _tmpBaseHit = null;
              } else {
                _tmpBaseHit = _cursor.getString(_cursorIndexOfBaseHit);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpDropChance;
              if (_cursor.isNull(_cursorIndexOfDropChance)) {
                _tmpDropChance = null;
              } else {
                _tmpDropChance = _cursor.getString(_cursorIndexOfDropChance);
              }
              final String _tmpUnlockCost;
              if (_cursor.isNull(_cursorIndexOfUnlockCost)) {
                _tmpUnlockCost = null;
              } else {
                _tmpUnlockCost = _cursor.getString(_cursorIndexOfUnlockCost);
              }
              final String _tmpAoeDuration;
              if (_cursor.isNull(_cursorIndexOfAoeDuration)) {
                _tmpAoeDuration = null;
              } else {
                _tmpAoeDuration = _cursor.getString(_cursorIndexOfAoeDuration);
              }
              final String _tmpBaseDotDps;
              if (_cursor.isNull(_cursorIndexOfBaseDotDps)) {
                _tmpBaseDotDps = null;
              } else {
                _tmpBaseDotDps = _cursor.getString(_cursorIndexOfBaseDotDps);
              }
              final String _tmpBaseTrapHealth;
              if (_cursor.isNull(_cursorIndexOfBaseTrapHealth)) {
                _tmpBaseTrapHealth = null;
              } else {
                _tmpBaseTrapHealth = _cursor.getString(_cursorIndexOfBaseTrapHealth);
              }
              final List<String> _tmpDescription_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
              final List<Information> _tmpInformation;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInformation)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInformation);
              }
              _tmpInformation = __listInformationConverter.fromString(_tmp_2);
              _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
            }  else  {
              _tmpDetails = null;
            }
            // Builds the single result in `Power`'s constructor order, sharing the mapping logic
            // of the paging readers.
            _result = new Power(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpDetails);
          } else {
            // A missing row is emitted as null, so collectors must handle null even though the
            // return type reads `Flow<Power>`.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each emission; the statement stays open for the
          // next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is finalized by the garbage
        // collector, since the flow may re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  // Pages through rows whose name matches a LIKE pattern, with the same paging and invalidation
  // behaviour as `getPowers`.
  @Override
  public PagingSource<Integer, Power> search(final String name) {
    // The argument is bound as given, with no wildcards added, so a caller wanting a substring
    // match must pass something like `%fire%`. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM powers WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; `name LIKE NULL` evaluates to NULL, so the search then returns no
    // rows rather than all of them.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The paging source takes ownership of the bound statement and watches `powers`, so inserts or
    // deletes that change the matches refresh the pages.
    return new LimitOffsetPagingSource<Power>(_statement, __db, "powers") {
      @Override
      @NonNull
      protected List<Power> convertRows(@NonNull final Cursor cursor) {
        // The row mapping from here on matches `getPowers` column for column; a schema change must
        // be applied to both copies and to `getPower`.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBaseDamage = CursorUtil.getColumnIndexOrThrow(cursor, "baseDamage");
        final int _cursorIndexOfBaseCooldownDamageTime = CursorUtil.getColumnIndexOrThrow(cursor, "baseCooldownDamageTime");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powertype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powercomboRate");
        final int _cursorIndexOfRecharge = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerrecharge");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseDps");
        final int _cursorIndexOfBaseHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerlocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerdropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerunlockCost");
        final int _cursorIndexOfAoeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_details_poweraoeDuration");
        final int _cursorIndexOfBaseDotDps = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseDotDps");
        final int _cursorIndexOfBaseTrapHealth = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerbaseTrapHealth");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerdescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_powerinformation");
        // Sized from the page's cursor count, as in `getPowers`.
        final List<Power> _result = new ArrayList<Power>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Power _item;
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
          // The short description text is decoded by the same string-list converter that encoded
          // it on insert.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBlueprintLocation;
          if (cursor.isNull(_cursorIndexOfBlueprintLocation)) {
            _tmpBlueprintLocation = null;
          } else {
            _tmpBlueprintLocation = cursor.getString(_cursorIndexOfBlueprintLocation);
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
          final DetailsGrenade _tmpDetails;
          // Details are rebuilt if any nested column is non-NULL; all 15 NULL means the power was
          // stored without details.
          if (!(cursor.isNull(_cursorIndexOfInternalName) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfScaling) && cursor.isNull(_cursorIndexOfComboRate) && cursor.isNull(_cursorIndexOfRecharge) && cursor.isNull(_cursorIndexOfBaseDps) && cursor.isNull(_cursorIndexOfBaseHit) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfDropChance) && cursor.isNull(_cursorIndexOfUnlockCost) && cursor.isNull(_cursorIndexOfAoeDuration) && cursor.isNull(_cursorIndexOfBaseDotDps) && cursor.isNull(_cursorIndexOfBaseTrapHealth) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfInformation))) {
            final String _tmpInternalName;
            if (cursor.isNull(_cursorIndexOfInternalName)) {
              _tmpInternalName = null;
            } else {
              _tmpInternalName = cursor.getString(_cursorIndexOfInternalName);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType);
            }
            final String _tmpScaling;
            if (cursor.isNull(_cursorIndexOfScaling)) {
              _tmpScaling = null;
            } else {
              _tmpScaling = cursor.getString(_cursorIndexOfScaling);
            }
            final String _tmpComboRate;
            if (cursor.isNull(_cursorIndexOfComboRate)) {
              _tmpComboRate = null;
            } else {
              _tmpComboRate = cursor.getString(_cursorIndexOfComboRate);
            }
            final String _tmpRecharge;
            if (cursor.isNull(_cursorIndexOfRecharge)) {
              _tmpRecharge = null;
            } else {
              _tmpRecharge = cursor.getString(_cursorIndexOfRecharge);
            }
            final String _tmpBaseDps;
            if (cursor.isNull(_cursorIndexOfBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
            }
            final String _tmpBaseHit;
            if (cursor.isNull(_cursorIndexOfBaseHit)) {
              _tmpBaseHit = null;
            } else {
              _tmpBaseHit = cursor.getString(_cursorIndexOfBaseHit);
            }
            final String _tmpLocation;
            if (cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpDropChance;
            if (cursor.isNull(_cursorIndexOfDropChance)) {
              _tmpDropChance = null;
            } else {
              _tmpDropChance = cursor.getString(_cursorIndexOfDropChance);
            }
            final String _tmpUnlockCost;
            if (cursor.isNull(_cursorIndexOfUnlockCost)) {
              _tmpUnlockCost = null;
            } else {
              _tmpUnlockCost = cursor.getString(_cursorIndexOfUnlockCost);
            }
            final String _tmpAoeDuration;
            if (cursor.isNull(_cursorIndexOfAoeDuration)) {
              _tmpAoeDuration = null;
            } else {
              _tmpAoeDuration = cursor.getString(_cursorIndexOfAoeDuration);
            }
            final String _tmpBaseDotDps;
            if (cursor.isNull(_cursorIndexOfBaseDotDps)) {
              _tmpBaseDotDps = null;
            } else {
              _tmpBaseDotDps = cursor.getString(_cursorIndexOfBaseDotDps);
            }
            final String _tmpBaseTrapHealth;
            if (cursor.isNull(_cursorIndexOfBaseTrapHealth)) {
              _tmpBaseTrapHealth = null;
            } else {
              _tmpBaseTrapHealth = cursor.getString(_cursorIndexOfBaseTrapHealth);
            }
            final List<String> _tmpDescription_1;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfDescription_1);
            }
            // Nested description text goes through the shared string-list converter, just like the
            // top-level short description.
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfInformation);
            }
            // The information column is decoded by its own converter; a NULL column reaches it as
            // a null string.
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            _tmpDetails = new DetailsGrenade(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpRecharge,_tmpBaseDps,_tmpBaseHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpAoeDuration,_tmpBaseDotDps,_tmpBaseTrapHealth,_tmpDescription_1,_tmpInformation);
          }  else  {
            _tmpDetails = null;
          }
          // Each matching row is added in cursor order, so pages keep the database's row order for
          // the LIKE query.
          _item = new Power(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBaseDamage,_tmpBaseCooldownDamageTime,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
