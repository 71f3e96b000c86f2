/*
 * Maps Shield objects to rows of the shields table through Room and back. Each write method runs
 * on Room's coroutine executor inside a transaction, using adapters and one shared statement built
 * once in the constructor. Those adapters bind a Shield's top-level fields plus its nested
 * WeaponDetails, which is flattened into nineteen prefixed columns. The two list-typed values pass
 * through the converter fields as strings. The three readers run SELECT * queries and rebuild each
 * Shield column by column, turning an all-NULL set of detail columns back into null details. The
 * paging sources and the single-shield Flow all watch the shields table, so writes through Room
 * reload them.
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
import com.priredor.jtemplateapp.models.Information;
import com.priredor.jtemplateapp.models.Shield;
import com.priredor.jtemplateapp.models.WeaponDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the ShieldDao contract over one RoomDatabase. The write paths all share the adapter
 * fields created in the constructor, while each read method builds its own query object per call.
 * The unchecked and deprecation warnings are silenced for the whole class, so any new code added
 * here gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShieldDao_Impl implements ShieldDao {
  // Every adapter, statement, transaction and query below is tied to this database instance. The
  // constructor only stores it; opening and closing the database is left to whoever passes it in.
  private final RoomDatabase __db;

  // Turns List<String> values to and from a single text column. It is used both for the Shield's
  // shortDescription and for the details' description list, so a change to its format changes how
  // both columns are stored and read back.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Turns the details' List<Information> to and from a single text column. Only the information
  // column, the last detail column, goes through it.
  private final ListInformationConverter __listInformationConverter = new ListInformationConverter();

  // Holds the INSERT OR REPLACE statement and the binding of all 29 columns. Both insert and
  // insertAll go through it, so they share one column order.
  private final EntityInsertionAdapter<Shield> __insertionAdapterOfShield;

  // Deletes by primary key only. Every other field of the Shield passed to delete is ignored when
  // the row is matched.
  private final EntityDeletionOrUpdateAdapter<Shield> __deletionAdapterOfShield;

  // Rewrites every column of the row whose id matches the Shield passed in. Its binding repeats
  // the insert binding and then adds the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Shield> __updateAdapterOfShield;

  // A reusable statement for wiping the table. Callers must acquire it before use and release it
  // afterwards, as deleteAll does, so the same compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared delete statement up front, so each DAO call
  // only binds values and runs them. Nothing here touches the database yet; the SQL strings are
  // handed to Room for later use.
  public ShieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShield = new EntityInsertionAdapter<Shield>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order fix the bind indexes below: id is 1, the top-level
        // fields are 2 to 10 and the details columns are 11 to 29. nullif(?, 0) stores NULL when
        // the id is 0, so a Shield built with id 0 gets a fresh rowid from SQLite when id is the
        // integer primary key. A nonzero id such as 7 is kept, and OR REPLACE removes any existing
        // row 7 before inserting the new one.
        return "INSERT OR REPLACE INTO `shields` (`id`,`name`,`imageName`,`description`,`gearId`,`shortDescription`,`blueprintLocation`,`blockDamage`,`parryDamage`,`absorbedDamage`,`_details_shieldinternalName`,`_details_shieldtype`,`_details_shieldscaling`,`_details_shieldcomboRate`,`_details_shieldbasePrice`,`_details_shieldbaseBlockDamage`,`_details_shieldbaseAbsorbedDamage`,`_details_shieldbaseBonusHit`,`_details_shieldfirstHit`,`_details_shieldsecondHit`,`_details_shieldthirdHit`,`_details_shieldfourthHit`,`_details_shieldextraHit`,`_details_shieldlocation`,`_details_shielddropChance`,`_details_shieldunlockCost`,`_details_shieldbaseComboDamage`,`_details_shielddescription`,`_details_shieldinformation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 29 placeholders for one Shield. Each nullable string is checked first because
      // SupportSQLiteStatement.bindString does not take null; a null field becomes SQL NULL
      // instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, Shield value) {
        // The id is a primitive long, so it is always bound as a number. An id of 0 is then turned
        // into NULL by the nullif in the query above.
        stmt.bindLong(1, value.getId());
        // Same pattern for every nullable text field: a null getter result binds NULL, and any
        // other value binds as text at that field's fixed index.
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
        // gearId is a primitive number and cannot be null, so it is bound directly without a null
        // check.
        stmt.bindLong(5, value.getGearId());
        // The list is stored as the converter's string form. If the converter returns null, column
        // 6 gets NULL; otherwise its text is stored verbatim and must be readable again by the
        // converter's fromString.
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
        if (value.getBlockDamage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBlockDamage());
        }
        if (value.getParryDamage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParryDamage());
        }
        if (value.getAbsorbedDamage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAbsorbedDamage());
        }
        // The nested details object has no table of its own. Its fields are spread over columns 11
        // to 29, whose names carry the _details_shield prefix.
        final WeaponDetails _tmpDetails = value.getDetails();
        // When details are present, each of its fields is bound at its own index. A field that is
        // null on its own still binds NULL, so a details object with only some fields set stores
        // NULL in the rest.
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
          if (_tmpDetails.getBasePrice() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getBasePrice());
          }
          if (_tmpDetails.getBaseBlockDamage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseBlockDamage());
          }
          if (_tmpDetails.getBaseAbsorbedDamage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseAbsorbedDamage());
          }
          if (_tmpDetails.getBaseBonusHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getBaseBonusHit());
          }
          if (_tmpDetails.getFirstHit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getFirstHit());
          }
          if (_tmpDetails.getSecondHit() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getSecondHit());
          }
          if (_tmpDetails.getThirdHit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getThirdHit());
          }
          if (_tmpDetails.getFourthHit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getFourthHit());
          }
          if (_tmpDetails.getExtraHit() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getExtraHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getBaseComboDamage() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getBaseComboDamage());
          }
          // The details' description list reuses the same string converter as shortDescription,
          // but it is stored in its own column, 28.
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_1);
          }
          // The information list goes through the Information converter into column 29, the last
          // bound value for an insert.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_2);
          }
        } else {
          // A Shield without details writes NULL into all nineteen detail columns, 11 through 29.
          // This is the exact pattern the readers test for when they rebuild a null details
          // object. A details object whose every field binds NULL is stored the same way, so it
          // reads back as null rather than as an empty object.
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
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Removes one row by its id. If no row has that id, nothing is deleted and handle reports zero
    // rows.
    this.__deletionAdapterOfShield = new EntityDeletionOrUpdateAdapter<Shield>(__db) {
      @Override
      public String createQuery() {
        // There is only one placeholder, so the binding below needs only the id.
        return "DELETE FROM `shields` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shield value) {
        // Only the id is read from the Shield. A Shield with stale or empty other fields still
        // deletes the stored row with that id.
        stmt.bindLong(1, value.getId());
      }
    };
    // Updates the row whose id equals the Shield's id. OR ABORT makes a constraint failure abort
    // this statement, and the exception then rolls back the surrounding transaction in update.
    this.__updateAdapterOfShield = new EntityDeletionOrUpdateAdapter<Shield>(__db) {
      @Override
      public String createQuery() {
        // There are 29 SET placeholders followed by one WHERE placeholder, 30 in all. Because id
        // is both set and matched, an update can never move a row to a new id; it only rewrites
        // the row that already has that id.
        return "UPDATE OR ABORT `shields` SET `id` = ?,`name` = ?,`imageName` = ?,`description` = ?,`gearId` = ?,`shortDescription` = ?,`blueprintLocation` = ?,`blockDamage` = ?,`parryDamage` = ?,`absorbedDamage` = ?,`_details_shieldinternalName` = ?,`_details_shieldtype` = ?,`_details_shieldscaling` = ?,`_details_shieldcomboRate` = ?,`_details_shieldbasePrice` = ?,`_details_shieldbaseBlockDamage` = ?,`_details_shieldbaseAbsorbedDamage` = ?,`_details_shieldbaseBonusHit` = ?,`_details_shieldfirstHit` = ?,`_details_shieldsecondHit` = ?,`_details_shieldthirdHit` = ?,`_details_shieldfourthHit` = ?,`_details_shieldextraHit` = ?,`_details_shieldlocation` = ?,`_details_shielddropChance` = ?,`_details_shieldunlockCost` = ?,`_details_shieldbaseComboDamage` = ?,`_details_shielddescription` = ?,`_details_shieldinformation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shield value) {
        // Indexes 1 to 29 are bound exactly as in the insert adapter, with the same null handling
        // and the same converters. Any new column must be added to both bindings at matching
        // positions.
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
        if (value.getBlockDamage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBlockDamage());
        }
        if (value.getParryDamage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParryDamage());
        }
        if (value.getAbsorbedDamage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAbsorbedDamage());
        }
        // The details are flattened the same way as on insert, so an updated row reads back with
        // the same rule: all-NULL detail columns become null details.
        final WeaponDetails _tmpDetails = value.getDetails();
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
          if (_tmpDetails.getBasePrice() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getBasePrice());
          }
          if (_tmpDetails.getBaseBlockDamage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseBlockDamage());
          }
          if (_tmpDetails.getBaseAbsorbedDamage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseAbsorbedDamage());
          }
          if (_tmpDetails.getBaseBonusHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getBaseBonusHit());
          }
          if (_tmpDetails.getFirstHit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getFirstHit());
          }
          if (_tmpDetails.getSecondHit() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getSecondHit());
          }
          if (_tmpDetails.getThirdHit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getThirdHit());
          }
          if (_tmpDetails.getFourthHit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getFourthHit());
          }
          if (_tmpDetails.getExtraHit() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getExtraHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getBaseComboDamage() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getBaseComboDamage());
          }
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_1);
          }
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_2);
          }
        } else {
          // A Shield whose details are null clears all nineteen detail columns of the existing
          // row, instead of keeping the values stored there before.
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
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The 30th placeholder is the WHERE id. For a Shield with id 7, this binds 7 both as the
        // new id and as the match, and handle then returns 1 if row 7 exists or 0 if it does not.
        stmt.bindLong(30, value.getId());
      }
    };
    // The statement has no placeholders, so an acquired instance can be run right away with no
    // binding step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the shields table is removed.
        final String _query = "DELETE FROM shields";
        return _query;
      }
    };
  }

  // Stores one Shield and returns the rowid SQLite gives the new row. For an id of 0 that is the
  // freshly assigned key; for a nonzero id it is normally that same id.
  @Override
  public Object insert(final Shield model, final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable on its transaction executor as a suspending
    // call, so the insert never runs on the caller's thread and the coroutine resumes with the
    // result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful is reached. An exception
        // skips that call, and endTransaction in finally then rolls back.
        __db.beginTransaction();
        try {
          // The adapter binds this Shield into the insert statement, runs it and returns the new
          // rowid.
          long _result = __insertionAdapterOfShield.insertAndReturnId(model);
          // Marking success before returning is required; without it, endTransaction would roll
          // back an insert that appeared to succeed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The finally block always closes the transaction, on success and on failure alike, so
          // the database is never left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a batch in one transaction and returns the rowids in the same order as the input list.
  // Either every row is stored or, on an exception, none are.
  @Override
  public Object insertAll(final List<? extends Shield> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id is added per input Shield in input order. For input ids [0, 5], the result
          // holds a fresh rowid and then 5, unless the id column assigns keys differently. An
          // empty list inserts nothing and returns an empty list.
          List<Long> _result = __insertionAdapterOfShield.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matching the Shield's id and returns how many rows were removed: 1 when it
  // existed and 0 when it did not.
  @Override
  public Object delete(final Shield model, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 so the sum below is the row count from handle alone.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the id, runs the DELETE and returns the number of rows that SQLite
          // reports as changed.
          _total +=__deletionAdapterOfShield.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has this Shield's id and returns the number of rows changed. A
  // result of 0 means no row had that id; no row is inserted in that case.
  @Override
  public Object update(final Shield model, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count comes from the UPDATE statement, so it is 0 or 1 per id. A constraint
          // failure throws instead of returning a count.
          _total +=__updateAdapterOfShield.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The body of replace is the default implementation from the ShieldDao interface. This override
  // only wraps it, so the steps it performs live with that default.
  @Override
  public Object replace(final List<Shield> shields,
      final Continuation<? super List<Long>> $completion) {
    // withTransaction runs the interface's default replace inside one Room transaction, with this
    // DAO passed as the receiver. The other suspend DAO calls it makes on that transaction then
    // commit together, or roll back together if any of them throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShieldDao.DefaultImpls.replace(ShieldDao_Impl.this, shields, __cont), $completion);
  }

  // Empties the shields table. The result is Unit, so the number of removed rows is not reported
  // to the caller.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, so no other caller can be handed it while this one is still using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete runs the DELETE; its row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release happens after endTransaction inside finally, so the statement is returned
          // for reuse even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a paging source over all shields in whatever order SQLite returns them, since the
  // query has no ORDER BY. Each call builds a fresh source, which is what the paging library needs
  // after an invalidation.
  @Override
  public PagingSource<Integer, Shield> getShields() {
    final String _sql = "SELECT * FROM shields";
    // The query takes zero bind arguments. The pooled RoomSQLiteQuery is then owned by the paging
    // source, which runs it for every page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to the query for each page. For example, a
    // page of 20 starting at item 40 reads the rows at LIMIT 20 OFFSET 40. It watches the named
    // shields table, so any Room write to that table invalidates the source and the pager reloads.
    return new LimitOffsetPagingSource<Shield>(_statement, __db, "shields") {
      @Override
      protected List<Shield> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, not once per row.
        // getColumnIndexOrThrow fails fast if the SELECT * result lacks a column the entity
        // expects, for instance after a schema change.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "blockDamage");
        final int _cursorIndexOfParryDamage = CursorUtil.getColumnIndexOrThrow(cursor, "parryDamage");
        final int _cursorIndexOfAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "absorbedDamage");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldtype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldcomboRate");
        final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbasePrice");
        final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseBlockDamage");
        final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseAbsorbedDamage");
        final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseBonusHit");
        final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldfirstHit");
        final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldsecondHit");
        final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldthirdHit");
        final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldfourthHit");
        final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldextraHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldlocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shielddropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldunlockCost");
        final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseComboDamage");
        // This index belongs to the details' description column. The _1 suffix keeps it apart from
        // the top-level description index above, which reads a different column.
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shielddescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldinformation");
        // The list is sized to the page's row count, so adding items never needs to grow it.
        final List<Shield> _result = new ArrayList<Shield>(cursor.getCount());
        // moveToNext visits every row of the page in cursor order. An empty page skips the loop
        // and yields an empty list.
        while(cursor.moveToNext()) {
          final Shield _item;
          final long _tmpId;
          // id and gearId are read without a NULL check, unlike the string fields, because their
          // Shield properties are primitive numbers.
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
          // The stored string, or null for a NULL column, is handed to the converter. What a NULL
          // turns into, whether an empty list or null, is decided by the converter.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBlueprintLocation;
          if (cursor.isNull(_cursorIndexOfBlueprintLocation)) {
            _tmpBlueprintLocation = null;
          } else {
            _tmpBlueprintLocation = cursor.getString(_cursorIndexOfBlueprintLocation);
          }
          final String _tmpBlockDamage;
          if (cursor.isNull(_cursorIndexOfBlockDamage)) {
            _tmpBlockDamage = null;
          } else {
            _tmpBlockDamage = cursor.getString(_cursorIndexOfBlockDamage);
          }
          final String _tmpParryDamage;
          if (cursor.isNull(_cursorIndexOfParryDamage)) {
            _tmpParryDamage = null;
          } else {
            _tmpParryDamage = cursor.getString(_cursorIndexOfParryDamage);
          }
          final String _tmpAbsorbedDamage;
          if (cursor.isNull(_cursorIndexOfAbsorbedDamage)) {
            _tmpAbsorbedDamage = null;
          } else {
            _tmpAbsorbedDamage = cursor.getString(_cursorIndexOfAbsorbedDamage);
          }
          final WeaponDetails _tmpDetails;
          // Details are rebuilt if at least one of the nineteen detail columns is not NULL. For
          // example, a row with only the location column set gets a WeaponDetails holding that
          // location, null for the other strings, and whatever the converters return for NULL list
          // columns. A row where all nineteen are NULL yields null details.
          if (!(cursor.isNull(_cursorIndexOfInternalName) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfScaling) && cursor.isNull(_cursorIndexOfComboRate) && cursor.isNull(_cursorIndexOfBasePrice) && cursor.isNull(_cursorIndexOfBaseBlockDamage) && cursor.isNull(_cursorIndexOfBaseAbsorbedDamage) && cursor.isNull(_cursorIndexOfBaseBonusHit) && cursor.isNull(_cursorIndexOfFirstHit) && cursor.isNull(_cursorIndexOfSecondHit) && cursor.isNull(_cursorIndexOfThirdHit) && cursor.isNull(_cursorIndexOfFourthHit) && cursor.isNull(_cursorIndexOfExtraHit) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfDropChance) && cursor.isNull(_cursorIndexOfUnlockCost) && cursor.isNull(_cursorIndexOfBaseComboDamage) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfInformation))) {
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
            final String _tmpBasePrice;
            if (cursor.isNull(_cursorIndexOfBasePrice)) {
              _tmpBasePrice = null;
            } else {
              _tmpBasePrice = cursor.getString(_cursorIndexOfBasePrice);
            }
            final String _tmpBaseBlockDamage;
            if (cursor.isNull(_cursorIndexOfBaseBlockDamage)) {
              _tmpBaseBlockDamage = null;
            } else {
              _tmpBaseBlockDamage = cursor.getString(_cursorIndexOfBaseBlockDamage);
            }
            final String _tmpBaseAbsorbedDamage;
            if (cursor.isNull(_cursorIndexOfBaseAbsorbedDamage)) {
              _tmpBaseAbsorbedDamage = null;
            } else {
              _tmpBaseAbsorbedDamage = cursor.getString(_cursorIndexOfBaseAbsorbedDamage);
            }
            final String _tmpBaseBonusHit;
            if (cursor.isNull(_cursorIndexOfBaseBonusHit)) {
              _tmpBaseBonusHit = null;
            } else {
              _tmpBaseBonusHit = cursor.getString(_cursorIndexOfBaseBonusHit);
            }
            final String _tmpFirstHit;
            if (cursor.isNull(_cursorIndexOfFirstHit)) {
              _tmpFirstHit = null;
            } else {
              _tmpFirstHit = cursor.getString(_cursorIndexOfFirstHit);
            }
            final String _tmpSecondHit;
            if (cursor.isNull(_cursorIndexOfSecondHit)) {
              _tmpSecondHit = null;
            } else {
              _tmpSecondHit = cursor.getString(_cursorIndexOfSecondHit);
            }
            final String _tmpThirdHit;
            if (cursor.isNull(_cursorIndexOfThirdHit)) {
              _tmpThirdHit = null;
            } else {
              _tmpThirdHit = cursor.getString(_cursorIndexOfThirdHit);
            }
            final String _tmpFourthHit;
            if (cursor.isNull(_cursorIndexOfFourthHit)) {
              _tmpFourthHit = null;
            } else {
              _tmpFourthHit = cursor.getString(_cursorIndexOfFourthHit);
            }
            final String _tmpExtraHit;
            if (cursor.isNull(_cursorIndexOfExtraHit)) {
              _tmpExtraHit = null;
            } else {
              _tmpExtraHit = cursor.getString(_cursorIndexOfExtraHit);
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
            final String _tmpBaseComboDamage;
            if (cursor.isNull(_cursorIndexOfBaseComboDamage)) {
              _tmpBaseComboDamage = null;
            } else {
              _tmpBaseComboDamage = cursor.getString(_cursorIndexOfBaseComboDamage);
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
            // The constructor arguments follow the column order of the detail block, so reordering
            // a WeaponDetails constructor parameter means reordering this call too.
            _tmpDetails = new WeaponDetails(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpBasePrice,_tmpBaseBlockDamage,_tmpBaseAbsorbedDamage,_tmpBaseBonusHit,_tmpFirstHit,_tmpSecondHit,_tmpThirdHit,_tmpFourthHit,_tmpExtraHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpBaseComboDamage,_tmpDescription_1,_tmpInformation);
          } else  {
            // This branch is reached only when all nineteen detail columns are NULL, which is the
            // pattern a write binds for a Shield whose details are null.
            _tmpDetails = null;
          }
          // The finished Shield gets the eleven values in constructor order, with the details
          // object, or null, last.
          _item = new Shield(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBlockDamage,_tmpParryDamage,_tmpAbsorbedDamage,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a Flow that emits the Shield with the given id, or null when no such row exists. It
  // emits again after writes to the shields table, so a deleted shield shows up as a null
  // emission.
  @Override
  public Flow<Shield> getShield(final long id) {
    final String _sql = "SELECT * FROM shields WHERE id = ?";
    // One placeholder is reserved for the id. The pooled query object is bound once here and
    // reused by every re-run of the flow's query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound a single time. Each later emission reruns the same bound statement rather
    // than building a new query.
    _statement.bindLong(_argIndex, id);
    // false means the query runs without a transaction. The table array names shields as the only
    // table whose changes make the Flow run the callable again and emit the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shields"}, new Callable<Shield>() {
      @Override
      public Shield call() throws Exception {
        // DBUtil.query runs the bound statement and returns a cursor. The false argument means the
        // cursor is not copied into memory first, so it must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gearId");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "blueprintLocation");
          final int _cursorIndexOfBlockDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "blockDamage");
          final int _cursorIndexOfParryDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "parryDamage");
          final int _cursorIndexOfAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "absorbedDamage");
          final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldinternalName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldtype");
          final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldscaling");
          final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldcomboRate");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldbasePrice");
          final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldbaseBlockDamage");
          final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldbaseAbsorbedDamage");
          final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldbaseBonusHit");
          final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldfirstHit");
          final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldsecondHit");
          final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldthirdHit");
          final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldfourthHit");
          final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldextraHit");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldlocation");
          final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shielddropChance");
          final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldunlockCost");
          final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldbaseComboDamage");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shielddescription");
          final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "_details_shieldinformation");
          final Shield _result;
          // Only the first row is read. If several rows shared the id, the rest would be ignored;
          // if there are none, the result is null.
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
            final String _tmpBlockDamage;
            if (_cursor.isNull(_cursorIndexOfBlockDamage)) {
              _tmpBlockDamage = null;
            } else {
              _tmpBlockDamage = _cursor.getString(_cursorIndexOfBlockDamage);
            }
            final String _tmpParryDamage;
            if (_cursor.isNull(_cursorIndexOfParryDamage)) {
              _tmpParryDamage = null;
            } else {
              _tmpParryDamage = _cursor.getString(_cursorIndexOfParryDamage);
            }
            final String _tmpAbsorbedDamage;
            if (_cursor.isNull(_cursorIndexOfAbsorbedDamage)) {
              _tmpAbsorbedDamage = null;
            } else {
              _tmpAbsorbedDamage = _cursor.getString(_cursorIndexOfAbsorbedDamage);
            }
            final WeaponDetails _tmpDetails;
            // Same all-NULL test as in the paging converters. It is repeated here, so a change to
            // the rule must be made in every read path to keep them consistent.
            if (!(_cursor.isNull(_cursorIndexOfInternalName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfScaling) && _cursor.isNull(_cursorIndexOfComboRate) && _cursor.isNull(_cursorIndexOfBasePrice) && _cursor.isNull(_cursorIndexOfBaseBlockDamage) && _cursor.isNull(_cursorIndexOfBaseAbsorbedDamage) && _cursor.isNull(_cursorIndexOfBaseBonusHit) && _cursor.isNull(_cursorIndexOfFirstHit) && _cursor.isNull(_cursorIndexOfSecondHit) && _cursor.isNull(_cursorIndexOfThirdHit) && _cursor.isNull(_cursorIndexOfFourthHit) && _cursor.isNull(_cursorIndexOfExtraHit) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfDropChance) && _cursor.isNull(_cursorIndexOfUnlockCost) && _cursor.isNull(_cursorIndexOfBaseComboDamage) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfInformation))) {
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
              final String _tmpBasePrice;
              if (_cursor.isNull(_cursorIndexOfBasePrice)) {
                _tmpBasePrice = null;
              } else {
                _tmpBasePrice = _cursor.getString(_cursorIndexOfBasePrice);
              }
              final String _tmpBaseBlockDamage;
              if (_cursor.isNull(_cursorIndexOfBaseBlockDamage)) {
                _tmpBaseBlockDamage = null;
              } else {
                _tmpBaseBlockDamage = _cursor.getString(_cursorIndexOfBaseBlockDamage);
              }
              final String _tmpBaseAbsorbedDamage;
              if (_cursor.isNull(_cursorIndexOfBaseAbsorbedDamage)) {
                _tmpBaseAbsorbedDamage = null;
              } else {
                _tmpBaseAbsorbedDamage = _cursor.getString(_cursorIndexOfBaseAbsorbedDamage);
              }
              final String _tmpBaseBonusHit;
              if (_cursor.isNull(_cursorIndexOfBaseBonusHit)) {
                _tmpBaseBonusHit = null;
              } else {
                _tmpBaseBonusHit = _cursor.getString(_cursorIndexOfBaseBonusHit);
              }
              final String _tmpFirstHit;
              if (_cursor.isNull(_cursorIndexOfFirstHit)) {
                _tmpFirstHit = null;
              } else {
                _tmpFirstHit = _cursor.getString(_cursorIndexOfFirstHit);
              }
              final String _tmpSecondHit;
              if (_cursor.isNull(_cursorIndexOfSecondHit)) {
                _tmpSecondHit = null;
              } else {
                _tmpSecondHit = _cursor.getString(_cursorIndexOfSecondHit);
              }
              final String _tmpThirdHit;
              if (_cursor.isNull(_cursorIndexOfThirdHit)) {
                _tmpThirdHit = null;
              } else {
                _tmpThirdHit = _cursor.getString(_cursorIndexOfThirdHit);
              }
              final String _tmpFourthHit;
              if (_cursor.isNull(_cursorIndexOfFourthHit)) {
                _tmpFourthHit = null;
              } else {
                _tmpFourthHit = _cursor.getString(_cursorIndexOfFourthHit);
              }
              final String _tmpExtraHit;
              if (_cursor.isNull(_cursorIndexOfExtraHit)) {
                _tmpExtraHit = null;
              } else {
                _tmpExtraHit = _cursor.getString(_cursorIndexOfExtraHit);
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
              final String _tmpBaseComboDamage;
              if (_cursor.isNull(_cursorIndexOfBaseComboDamage)) {
                _tmpBaseComboDamage = null;
              } else {
                _tmpBaseComboDamage = _cursor.getString(_cursorIndexOfBaseComboDamage);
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
              _tmpDetails = new WeaponDetails(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpBasePrice,_tmpBaseBlockDamage,_tmpBaseAbsorbedDamage,_tmpBaseBonusHit,_tmpFirstHit,_tmpSecondHit,_tmpThirdHit,_tmpFourthHit,_tmpExtraHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpBaseComboDamage,_tmpDescription_1,_tmpInformation);
            } else  {
              _tmpDetails = null;
            }
            _result = new Shield(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBlockDamage,_tmpParryDamage,_tmpAbsorbedDamage,_tmpDetails);
          } else {
            // An empty result gives null, which the Flow emits like any other value, so collectors
            // must handle a null Shield.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether reading succeeds or throws, so each emission releases its
          // cursor before the next query runs.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is finalized by the garbage collector,
      // because the Flow may rerun the statement for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging source of shields whose name matches a LIKE pattern, with paging and
  // invalidation working as in getShields.
  @Override
  public PagingSource<Integer, Shield> search(final String name) {
    // The argument is used as the whole LIKE pattern; no wildcards are added. With SQLite's
    // default LIKE, "tower" matches only names equal to it, ignoring ASCII case, while "%tow%"
    // matches any name containing it. The pattern must therefore be built by the caller.
    final String _sql = "SELECT * FROM shields WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Since name LIKE NULL is never true in SQLite, the source then yields
    // no rows instead of failing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The bound query is owned by the paging source, which adds LIMIT and OFFSET per page and is
    // invalidated by Room writes to the shields table.
    return new LimitOffsetPagingSource<Shield>(_statement, __db, "shields") {
      @Override
      protected List<Shield> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBlueprintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "blueprintLocation");
        final int _cursorIndexOfBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "blockDamage");
        final int _cursorIndexOfParryDamage = CursorUtil.getColumnIndexOrThrow(cursor, "parryDamage");
        final int _cursorIndexOfAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "absorbedDamage");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldtype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldcomboRate");
        final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbasePrice");
        final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseBlockDamage");
        final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseAbsorbedDamage");
        final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseBonusHit");
        final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldfirstHit");
        final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldsecondHit");
        final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldthirdHit");
        final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldfourthHit");
        final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldextraHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldlocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shielddropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldunlockCost");
        final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldbaseComboDamage");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shielddescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_details_shieldinformation");
        // Rows are converted exactly as in getShields, so both paging sources give identical
        // Shields for the same stored row.
        final List<Shield> _result = new ArrayList<Shield>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Shield _item;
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
          final String _tmpBlockDamage;
          if (cursor.isNull(_cursorIndexOfBlockDamage)) {
            _tmpBlockDamage = null;
          } else {
            _tmpBlockDamage = cursor.getString(_cursorIndexOfBlockDamage);
          }
          final String _tmpParryDamage;
          if (cursor.isNull(_cursorIndexOfParryDamage)) {
            _tmpParryDamage = null;
          } else {
            _tmpParryDamage = cursor.getString(_cursorIndexOfParryDamage);
          }
          final String _tmpAbsorbedDamage;
          if (cursor.isNull(_cursorIndexOfAbsorbedDamage)) {
            _tmpAbsorbedDamage = null;
          } else {
            _tmpAbsorbedDamage = cursor.getString(_cursorIndexOfAbsorbedDamage);
          }
          final WeaponDetails _tmpDetails;
          // A matching row whose detail columns are all NULL still appears in the results, only
          // with null details.
          if (!(cursor.isNull(_cursorIndexOfInternalName) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfScaling) && cursor.isNull(_cursorIndexOfComboRate) && cursor.isNull(_cursorIndexOfBasePrice) && cursor.isNull(_cursorIndexOfBaseBlockDamage) && cursor.isNull(_cursorIndexOfBaseAbsorbedDamage) && cursor.isNull(_cursorIndexOfBaseBonusHit) && cursor.isNull(_cursorIndexOfFirstHit) && cursor.isNull(_cursorIndexOfSecondHit) && cursor.isNull(_cursorIndexOfThirdHit) && cursor.isNull(_cursorIndexOfFourthHit) && cursor.isNull(_cursorIndexOfExtraHit) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfDropChance) && cursor.isNull(_cursorIndexOfUnlockCost) && cursor.isNull(_cursorIndexOfBaseComboDamage) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfInformation))) {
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
            final String _tmpBasePrice;
            if (cursor.isNull(_cursorIndexOfBasePrice)) {
              _tmpBasePrice = null;
            } else {
              _tmpBasePrice = cursor.getString(_cursorIndexOfBasePrice);
            }
            final String _tmpBaseBlockDamage;
            if (cursor.isNull(_cursorIndexOfBaseBlockDamage)) {
              _tmpBaseBlockDamage = null;
            } else {
              _tmpBaseBlockDamage = cursor.getString(_cursorIndexOfBaseBlockDamage);
            }
            final String _tmpBaseAbsorbedDamage;
            if (cursor.isNull(_cursorIndexOfBaseAbsorbedDamage)) {
              _tmpBaseAbsorbedDamage = null;
            } else {
              _tmpBaseAbsorbedDamage = cursor.getString(_cursorIndexOfBaseAbsorbedDamage);
            }
            final String _tmpBaseBonusHit;
            if (cursor.isNull(_cursorIndexOfBaseBonusHit)) {
              _tmpBaseBonusHit = null;
            } else {
              _tmpBaseBonusHit = cursor.getString(_cursorIndexOfBaseBonusHit);
            }
            final String _tmpFirstHit;
            if (cursor.isNull(_cursorIndexOfFirstHit)) {
              _tmpFirstHit = null;
            } else {
              _tmpFirstHit = cursor.getString(_cursorIndexOfFirstHit);
            }
            final String _tmpSecondHit;
            if (cursor.isNull(_cursorIndexOfSecondHit)) {
              _tmpSecondHit = null;
            } else {
              _tmpSecondHit = cursor.getString(_cursorIndexOfSecondHit);
            }
            final String _tmpThirdHit;
            if (cursor.isNull(_cursorIndexOfThirdHit)) {
              _tmpThirdHit = null;
            } else {
              _tmpThirdHit = cursor.getString(_cursorIndexOfThirdHit);
            }
            final String _tmpFourthHit;
            if (cursor.isNull(_cursorIndexOfFourthHit)) {
              _tmpFourthHit = null;
            } else {
              _tmpFourthHit = cursor.getString(_cursorIndexOfFourthHit);
            }
            final String _tmpExtraHit;
            if (cursor.isNull(_cursorIndexOfExtraHit)) {
              _tmpExtraHit = null;
            } else {
              _tmpExtraHit = cursor.getString(_cursorIndexOfExtraHit);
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
            final String _tmpBaseComboDamage;
            if (cursor.isNull(_cursorIndexOfBaseComboDamage)) {
              _tmpBaseComboDamage = null;
            } else {
              _tmpBaseComboDamage = cursor.getString(_cursorIndexOfBaseComboDamage);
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
            _tmpDetails = new WeaponDetails(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpBasePrice,_tmpBaseBlockDamage,_tmpBaseAbsorbedDamage,_tmpBaseBonusHit,_tmpFirstHit,_tmpSecondHit,_tmpThirdHit,_tmpFourthHit,_tmpExtraHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpBaseComboDamage,_tmpDescription_1,_tmpInformation);
          } else  {
            _tmpDetails = null;
          }
          // Each matching row adds one Shield. A page with no matches returns an empty list, which
          // ends paging for that direction.
          _item = new Shield(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBlueprintLocation,_tmpBlockDamage,_tmpParryDamage,_tmpAbsorbedDamage,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The empty list tells Room that this DAO needs no type converters supplied from outside. Both
  // converters it uses are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
