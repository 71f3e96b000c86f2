/*
 * Stores Weapon objects as rows of the SQLite table `weapons` and rebuilds them from query
 * results, using Room's adapters, paging sources and coroutine helpers. The constructor builds
 * every write path once: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a shared delete-all statement. Each suspend method runs one of these inside a
 * transaction on Room's coroutine executor. The reads are two paging sources (all rows, and a name
 * search) and a Flow for a single id, and each rebuilds Weapon objects with the same
 * column-to-field mapping. The nested WeaponDetails is flattened into nineteen
 * `_weapon_details`-prefixed columns, and its list fields, like shortDescription, are stored as
 * text through the two converter fields.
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
import com.priredor.jtemplateapp.models.Weapon;
import com.priredor.jtemplateapp.models.WeaponDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the WeaponDao contract against exactly one RoomDatabase. All adapters, converters and
 * the shared statement are created per instance and reused on every call, so an instance belongs
 * to the database passed to its constructor.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class WeaponDao_Impl implements WeaponDao {
  // The database that every transaction, query and table-change watch in this class goes through;
  // each adapter and statement below is compiled against it.
  private final RoomDatabase __db;

  // Built once and reused for every insert call; its statement fills all 28 columns of `weapons`
  // in one INSERT OR REPLACE.
  private final EntityInsertionAdapter<Weapon> __insertionAdapterOfWeapon;

  // Turns the List<String> fields (shortDescription and the details' description) into a single
  // text column and back. The same instance serves the bind code and the cursor readers, so both
  // directions stay consistent.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Does the same for the List<Information> held by WeaponDetails, which is stored in the
  // `_weapon_detailsinformation` column.
  private final ListInformationConverter __listInformationConverter = new ListInformationConverter();

  // Removes a row by primary key alone; every other field of the Weapon passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Weapon> __deletionAdapterOfWeapon;

  // Rewrites every column of the row whose id matches the Weapon passed in; it never creates a
  // row.
  private final EntityDeletionOrUpdateAdapter<Weapon> __updateAdapterOfWeapon;

  // Wraps the statement that empties the table. A SharedSQLiteStatement hands out its compiled
  // statement through acquire, and the caller must give it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds adapters and statements; no SQL runs until one of the DAO methods is called, so
  // the constructor is cheap and has no side effects on the table.
  public WeaponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeapon = new EntityInsertionAdapter<Weapon>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 28, which bind must fill in the same
        // order; a new field on Weapon or WeaponDetails needs both places changed. nullif(?, 0)
        // stores an id of 0 as NULL, which for an integer primary key makes SQLite assign the next
        // rowid. OR REPLACE deletes any existing row with the same id before writing, so inserting
        // a known id overwrites that weapon.
        return "INSERT OR REPLACE INTO `weapons` (`id`,`name`,`imageName`,`description`,`gearId`,`shortDescription`,`bluePrintLocation`,`baseDps`,`scalingImageName`,`_weapon_detailsinternalName`,`_weapon_detailstype`,`_weapon_detailsscaling`,`_weapon_detailscomboRate`,`_weapon_detailsbasePrice`,`_weapon_detailsbaseBlockDamage`,`_weapon_detailsbaseAbsorbedDamage`,`_weapon_detailsbaseBonusHit`,`_weapon_detailsfirstHit`,`_weapon_detailssecondHit`,`_weapon_detailsthirdHit`,`_weapon_detailsfourthHit`,`_weapon_detailsextraHit`,`_weapon_detailslocation`,`_weapon_detailsdropChance`,`_weapon_detailsunlockCost`,`_weapon_detailsbaseComboDamage`,`_weapon_detailsdescription`,`_weapon_detailsinformation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders from one Weapon. Every nullable String is checked first and
      // bound as NULL, because null is never passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Weapon value) {
        // id and gearId come from primitive getters, so they are bound with no null check; an id
        // of 0 is what the nullif in the SQL turns into NULL.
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
        // shortDescription is serialized before binding; whatever text the converter returns goes
        // into column 6, and a null result leaves the column NULL.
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
        if (value.getBaseDps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDps());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScalingImageName());
        }
        // Details are fetched once into a local, so the nineteen bindings below all read from the
        // same object.
        final WeaponDetails _tmpDetails = value.getDetails();
        // With details present, each of its nineteen fields gets its own prefixed column,
        // positions 10 through 28, in the order of the column list above.
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getBasePrice() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getBasePrice());
          }
          if (_tmpDetails.getBaseBlockDamage() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getBaseBlockDamage());
          }
          if (_tmpDetails.getBaseAbsorbedDamage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseAbsorbedDamage());
          }
          if (_tmpDetails.getBaseBonusHit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseBonusHit());
          }
          if (_tmpDetails.getFirstHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getFirstHit());
          }
          if (_tmpDetails.getSecondHit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getSecondHit());
          }
          if (_tmpDetails.getThirdHit() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getThirdHit());
          }
          if (_tmpDetails.getFourthHit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getFourthHit());
          }
          if (_tmpDetails.getExtraHit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getExtraHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getBaseComboDamage() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getBaseComboDamage());
          }
          // The details' own description list goes through the same string-list converter as
          // shortDescription and lands in column 27.
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_1);
          }
          // The information list uses the Information converter and fills the last placeholder,
          // 28.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_2);
          }
        } else {
          // A null details object sets all nineteen detail columns to NULL. The readers below
          // return null details only when all nineteen columns are NULL, so a Weapon without
          // details reads back without details.
          stmt.bindNull(10);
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
        }
      }
    };
    // Its statement has one placeholder, the id. The number of rows it removes is what delete
    // reports.
    this.__deletionAdapterOfWeapon = new EntityDeletionOrUpdateAdapter<Weapon>(__db) {
      @Override
      public String createQuery() {
        // A Weapon whose id matches no row deletes nothing, and handle then reports 0.
        return "DELETE FROM `weapons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weapon value) {
        // The id is the only value read from the Weapon, so an otherwise empty object with the
        // right id deletes the row just as well.
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds 29 placeholders: the same 28 values as the insert, followed by the id again for the
    // WHERE clause.
    this.__updateAdapterOfWeapon = new EntityDeletionOrUpdateAdapter<Weapon>(__db) {
      @Override
      public String createQuery() {
        // `id` appears in the SET list at placeholder 1 and in the WHERE clause at placeholder 29.
        // Both receive the same value below, so the primary key is rewritten with itself and never
        // changes here. OR ABORT makes a constraint failure abort this statement and undo its
        // changes.
        return "UPDATE OR ABORT `weapons` SET `id` = ?,`name` = ?,`imageName` = ?,`description` = ?,`gearId` = ?,`shortDescription` = ?,`bluePrintLocation` = ?,`baseDps` = ?,`scalingImageName` = ?,`_weapon_detailsinternalName` = ?,`_weapon_detailstype` = ?,`_weapon_detailsscaling` = ?,`_weapon_detailscomboRate` = ?,`_weapon_detailsbasePrice` = ?,`_weapon_detailsbaseBlockDamage` = ?,`_weapon_detailsbaseAbsorbedDamage` = ?,`_weapon_detailsbaseBonusHit` = ?,`_weapon_detailsfirstHit` = ?,`_weapon_detailssecondHit` = ?,`_weapon_detailsthirdHit` = ?,`_weapon_detailsfourthHit` = ?,`_weapon_detailsextraHit` = ?,`_weapon_detailslocation` = ?,`_weapon_detailsdropChance` = ?,`_weapon_detailsunlockCost` = ?,`_weapon_detailsbaseComboDamage` = ?,`_weapon_detailsdescription` = ?,`_weapon_detailsinformation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weapon value) {
        // Positions 1 to 28 line up with the SET list exactly as in the insert adapter, so both
        // adapters must change together when a column is added.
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
        // Same serialization of shortDescription as on insert, so an updated row stores the list
        // in the same text form the readers expect.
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
        if (value.getBaseDps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseDps());
        }
        if (value.getScalingImageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScalingImageName());
        }
        // Detail flattening is identical to the insert path; a null details clears all nineteen
        // detail columns of the existing row.
        final WeaponDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getInternalName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDetails.getInternalName());
          }
          if (_tmpDetails.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDetails.getType());
          }
          if (_tmpDetails.getScaling() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDetails.getScaling());
          }
          if (_tmpDetails.getComboRate() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDetails.getComboRate());
          }
          if (_tmpDetails.getBasePrice() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDetails.getBasePrice());
          }
          if (_tmpDetails.getBaseBlockDamage() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDetails.getBaseBlockDamage());
          }
          if (_tmpDetails.getBaseAbsorbedDamage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDetails.getBaseAbsorbedDamage());
          }
          if (_tmpDetails.getBaseBonusHit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDetails.getBaseBonusHit());
          }
          if (_tmpDetails.getFirstHit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDetails.getFirstHit());
          }
          if (_tmpDetails.getSecondHit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDetails.getSecondHit());
          }
          if (_tmpDetails.getThirdHit() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDetails.getThirdHit());
          }
          if (_tmpDetails.getFourthHit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDetails.getFourthHit());
          }
          if (_tmpDetails.getExtraHit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getExtraHit());
          }
          if (_tmpDetails.getLocation() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getLocation());
          }
          if (_tmpDetails.getDropChance() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getDropChance());
          }
          if (_tmpDetails.getUnlockCost() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getUnlockCost());
          }
          if (_tmpDetails.getBaseComboDamage() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getBaseComboDamage());
          }
          // Column 27 again gets the converted description list of the details.
          final String _tmp_1 = __listStringConverter.fromList(_tmpDetails.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_1);
          }
          // Column 28 again gets the converted information list.
          final String _tmp_2 = __listInformationConverter.fromList(_tmpDetails.getInformation());
          if (_tmp_2 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_2);
          }
        } else {
          // Clearing these columns on update is how a weapon loses its details: afterwards every
          // reader returns it with null details.
          stmt.bindNull(10);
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
        }
        // Placeholder 29 belongs to the WHERE clause. For example, a Weapon with id 7 binds 7 at
        // both 1 and 29, so row 7 is overwritten in place.
        stmt.bindLong(29, value.getId());
      }
    };
    // The statement takes no arguments, so it is compiled once and then handed out and returned
    // around each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of `weapons` is removed.
        final String _query = "DELETE FROM weapons";
        return _query;
      }
    };
  }

  // Seen from Java, a suspend function returns either its result or a suspension marker; the
  // Continuation resumes the caller with the new row's id.
  @Override
  public Object insert(final Weapon model, final Continuation<? super Long> arg1) {
    // The true argument asks CoroutinesRoom to run the callable as a write transaction away from
    // the caller's thread, resuming the coroutine with the callable's return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // An explicit transaction around one insert: if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row; when the Weapon had id 0, this is the key SQLite
          // chose, which the caller needs in order to refer to the row later.
          long _result = __insertionAdapterOfWeapon.insertAndReturnId(model);
          // Marks the work to be committed; it must come after the insert, or a failure in the
          // insert would still be committed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on exception alike, committing or rolling back, so a transaction
          // is never left open.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Writes the whole list inside one transaction, so an exception midway leaves none of the rows
  // written; ids come back in the order of the input list.
  @Override
  public Object insertAll(final List<? extends Weapon> models,
      final Continuation<? super List<Long>> arg1) {
    // Runs on the same transaction executor as insert, so concurrent writes from this DAO are
    // applied one after another.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE. An element whose id repeats an
          // earlier one replaces the row just written, so the last duplicate wins.
          List<Long> _result = __insertionAdapterOfWeapon.insertAndReturnIdsList(models);
          // Reached only if every insert succeeded; an empty list commits an empty transaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Resolves to the number of rows removed, which is 1 when a row had the Weapon's id and 0
  // otherwise.
  @Override
  public Object delete(final Weapon model, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The counter starts at 0 and takes the adapter's count, so a missing row yields 0 rather
        // than an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE, returning the affected row count.
          _total +=__deletionAdapterOfWeapon.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Resolves to the number of rows rewritten. A Weapon whose id has no row changes nothing and
  // yields 0; the method never inserts.
  @Override
  public Object update(final Weapon model, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The counter stays at 0 when no row matches, which lets callers tell an update that did
        // nothing from one that did.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all 29 placeholders and runs the UPDATE; under OR ABORT a constraint
          // failure throws here and the finally rolls back.
          _total +=__updateAdapterOfWeapon.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Runs the body declared on the WeaponDao interface itself, passing this instance so the DAO
  // calls made inside that body come back to the methods of this class.
  @Override
  public Object replace(final List<Weapon> weapons, final Continuation<? super List<Long>> arg1) {
    // withTransaction wraps the whole body in one transaction. The transactions opened by the
    // methods it calls nest inside it, so a failure at any step undoes every step of the replace.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WeaponDao.DefaultImpls.replace(WeaponDao_Impl.this, weapons, __cont), arg1);
  }

  // Resolves to Unit, because the number of deleted rows is not reported to the caller.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and returned in the finally
        // after the transaction ends, so it goes back to the slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows returned here is discarded; on an empty table the statement
          // succeeds and removes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing gives the compiled statement back for the next deleteAll; without it, later
          // calls would have to compile the statement again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  // Pages over every weapon. With no ORDER BY in the query, page order is whatever order SQLite
  // returns the rows in.
  @Override
  public PagingSource<Integer, Weapon> getWeapons() {
    // SELECT * is why the readers below look up columns by name rather than by position.
    final String _sql = "SELECT * FROM weapons";
    // Acquires a pooled query object with room for 0 arguments, since this query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page it loads. It
    // watches the `weapons` table, so any write there invalidates the source and the pager asks
    // for a new one.
    return new LimitOffsetPagingSource<Weapon>(_statement, __db, "weapons") {
      @Override
      protected List<Weapon> convertRows(Cursor cursor) {
        // Each column index is looked up once per page rather than once per row. If a column is
        // missing, the lookup throws here instead of reading the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "bluePrintLocation");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "baseDps");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailstype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailscomboRate");
        final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbasePrice");
        final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseBlockDamage");
        final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseAbsorbedDamage");
        final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseBonusHit");
        final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsfirstHit");
        final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailssecondHit");
        final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsthirdHit");
        final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsfourthHit");
        final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsextraHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailslocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsdropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsunlockCost");
        final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseComboDamage");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsdescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsinformation");
        // Sizing the list by the cursor's row count avoids regrowing it; a page holds at most the
        // limit the paging source asked for.
        final List<Weapon> _result = new ArrayList<Weapon>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext visits each row exactly once, and
        // an empty page gives an empty list.
        while(cursor.moveToNext()) {
          final Weapon _item;
          final long _tmpId;
          // The id is read with getLong without a null check, matching the primitive id on Weapon.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          // Each nullable text column is tested with isNull first, so a NULL becomes a Java null
          // and is never read as a string.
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
          // gearId is likewise a primitive, read straight as an int.
          _tmpGearId = cursor.getInt(_cursorIndexOfGearId);
          final List<String> _tmpShortDescription;
          final String _tmp;
          // The serialized list is read as text first, and NULL is passed on as null, so the
          // converter decides what an absent list becomes.
          if (cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfShortDescription);
          }
          // The converter turns the stored text back into the list that fromList produced on
          // write.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBluePrintLocation;
          if (cursor.isNull(_cursorIndexOfBluePrintLocation)) {
            _tmpBluePrintLocation = null;
          } else {
            _tmpBluePrintLocation = cursor.getString(_cursorIndexOfBluePrintLocation);
          }
          final String _tmpBaseDps;
          if (cursor.isNull(_cursorIndexOfBaseDps)) {
            _tmpBaseDps = null;
          } else {
            _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          // The details object is built only if there is data for it; otherwise it stays null.
          final WeaponDetails _tmpDetails;
          // The details are built when at least one of the nineteen detail columns is non-NULL.
          // For example, a row with only `_weapon_detailstype` set gets a WeaponDetails with that
          // type and eighteen null fields, while a row with all nineteen NULL gets null details.
          // So a WeaponDetails whose fields all bind NULL reads back as null.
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
            // The details' description text goes back through the same converter that wrote it in
            // column 27.
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfInformation);
            }
            // The information text is turned back into List<Information> by the converter that
            // wrote it in column 28.
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            // Arguments are passed by position, so their order must follow the WeaponDetails
            // constructor; two swapped String fields would compile and silently swap values.
            _tmpDetails = new WeaponDetails(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpBasePrice,_tmpBaseBlockDamage,_tmpBaseAbsorbedDamage,_tmpBaseBonusHit,_tmpFirstHit,_tmpSecondHit,_tmpThirdHit,_tmpFourthHit,_tmpExtraHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpBaseComboDamage,_tmpDescription_1,_tmpInformation);
          }  else  {
            // Reached only when all nineteen detail columns are NULL, mirroring what the bind code
            // writes for null details.
            _tmpDetails = null;
          }
          // The Weapon constructor is also called by position, with details last; this order must
          // match the model class.
          _item = new Weapon(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDps,_tmpScalingImageName,_tmpDetails);
          // Rows are appended in cursor order, so the page keeps the order SQLite returned.
          _result.add(_item);
        }
        // The list becomes the data of one loaded page; the paging source works out keys for the
        // next and previous pages from its size.
        return _result;
      }
    };
  }

  // Emits the weapon with the given id, and emits again whenever the `weapons` table changes.
  @Override
  public Flow<Weapon> getWeapon(final long id) {
    // The query filters on the id alone; only the first row of the result is turned into a Weapon.
    final String _sql = "SELECT * FROM weapons WHERE id = ?";
    // The id is bound once, when the Flow is created. Every re-run of the callable below reuses
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means each read runs outside a transaction. The table list makes any write to
    // `weapons` re-run the callable and emit again, even a write to another row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weapons"}, new Callable<Weapon>() {
      @Override
      public Weapon call() throws Exception {
        // Each run opens a fresh cursor over the shared statement; the finally below closes it,
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved on every run, since each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gearId");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "bluePrintLocation");
          final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDps");
          final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "scalingImageName");
          final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsinternalName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailstype");
          final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsscaling");
          final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailscomboRate");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsbasePrice");
          final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsbaseBlockDamage");
          final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsbaseAbsorbedDamage");
          final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsbaseBonusHit");
          final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsfirstHit");
          final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailssecondHit");
          final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsthirdHit");
          final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsfourthHit");
          final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsextraHit");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailslocation");
          final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsdropChance");
          final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsunlockCost");
          final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsbaseComboDamage");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsdescription");
          final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "_weapon_detailsinformation");
          final Weapon _result;
          // moveToFirst is false when no row has this id; only the first row is read even if the
          // query returned more.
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
            // Same conversion of shortDescription as in the paging readers, so a weapon read here
            // equals one read through a page.
            _tmpShortDescription = __listStringConverter.fromString(_tmp);
            final String _tmpBluePrintLocation;
            if (_cursor.isNull(_cursorIndexOfBluePrintLocation)) {
              _tmpBluePrintLocation = null;
            } else {
              _tmpBluePrintLocation = _cursor.getString(_cursorIndexOfBluePrintLocation);
            }
            final String _tmpBaseDps;
            if (_cursor.isNull(_cursorIndexOfBaseDps)) {
              _tmpBaseDps = null;
            } else {
              _tmpBaseDps = _cursor.getString(_cursorIndexOfBaseDps);
            }
            final String _tmpScalingImageName;
            if (_cursor.isNull(_cursorIndexOfScalingImageName)) {
              _tmpScalingImageName = null;
            } else {
              _tmpScalingImageName = _cursor.getString(_cursorIndexOfScalingImageName);
            }
            final WeaponDetails _tmpDetails;
            // Same all-NULL rule as the paging readers: the details stay null only when every one
            // of the nineteen detail columns is NULL.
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
              // The details' description list is rebuilt by the string-list converter.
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
            }  else  {
              _tmpDetails = null;
            }
            // Builds the single result with the same constructor order as the paging readers.
            _result = new Weapon(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDps,_tmpScalingImageName,_tmpDetails);
          } else {
            // Emitted when the id is absent, for instance after the weapon is deleted, so
            // collectors of this Flow must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after every emission; the query statement itself stays
          // bound for the next re-run.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because the Flow
      // may run the same bound query any number of times before then.
      @Override
      protected void finalize() {
        // Returns the pooled query object so RoomSQLiteQuery.acquire can hand it out again.
        _statement.release();
      }
    });
  }

  // Pages over the weapons whose name matches a LIKE pattern; the matching rows are mapped exactly
  // as in getWeapons.
  @Override
  public PagingSource<Integer, Weapon> search(final String name) {
    // The pattern is bound as given, and no wildcards are added here. "sword" matches only names
    // equal to it (ignoring ASCII case, SQLite's default for LIKE), while "%sword%" matches any
    // name containing it. Rows whose name is NULL never match.
    final String _sql = "SELECT * FROM weapons WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL, and `name LIKE NULL` is never true, so the source yields no
    // rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The bound statement goes to the same kind of paging source, so writes to `weapons`
    // invalidate search results as they do the full list.
    return new LimitOffsetPagingSource<Weapon>(_statement, __db, "weapons") {
      @Override
      protected List<Weapon> convertRows(Cursor cursor) {
        // Column lookups by name, as in getWeapons, because the search also selects every column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfGearId = CursorUtil.getColumnIndexOrThrow(cursor, "gearId");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
        final int _cursorIndexOfBluePrintLocation = CursorUtil.getColumnIndexOrThrow(cursor, "bluePrintLocation");
        final int _cursorIndexOfBaseDps = CursorUtil.getColumnIndexOrThrow(cursor, "baseDps");
        final int _cursorIndexOfScalingImageName = CursorUtil.getColumnIndexOrThrow(cursor, "scalingImageName");
        final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsinternalName");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailstype");
        final int _cursorIndexOfScaling = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsscaling");
        final int _cursorIndexOfComboRate = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailscomboRate");
        final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbasePrice");
        final int _cursorIndexOfBaseBlockDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseBlockDamage");
        final int _cursorIndexOfBaseAbsorbedDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseAbsorbedDamage");
        final int _cursorIndexOfBaseBonusHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseBonusHit");
        final int _cursorIndexOfFirstHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsfirstHit");
        final int _cursorIndexOfSecondHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailssecondHit");
        final int _cursorIndexOfThirdHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsthirdHit");
        final int _cursorIndexOfFourthHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsfourthHit");
        final int _cursorIndexOfExtraHit = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsextraHit");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailslocation");
        final int _cursorIndexOfDropChance = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsdropChance");
        final int _cursorIndexOfUnlockCost = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsunlockCost");
        final int _cursorIndexOfBaseComboDamage = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsbaseComboDamage");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsdescription");
        final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(cursor, "_weapon_detailsinformation");
        // Capacity comes from the page's row count; a search with no matches gives an empty first
        // page.
        final List<Weapon> _result = new ArrayList<Weapon>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Weapon _item;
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
          // gearId is read as a primitive int with no null check, as in the other readers.
          _tmpGearId = cursor.getInt(_cursorIndexOfGearId);
          final List<String> _tmpShortDescription;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfShortDescription);
          }
          // shortDescription is rebuilt from its stored text by the string-list converter.
          _tmpShortDescription = __listStringConverter.fromString(_tmp);
          final String _tmpBluePrintLocation;
          if (cursor.isNull(_cursorIndexOfBluePrintLocation)) {
            _tmpBluePrintLocation = null;
          } else {
            _tmpBluePrintLocation = cursor.getString(_cursorIndexOfBluePrintLocation);
          }
          final String _tmpBaseDps;
          if (cursor.isNull(_cursorIndexOfBaseDps)) {
            _tmpBaseDps = null;
          } else {
            _tmpBaseDps = cursor.getString(_cursorIndexOfBaseDps);
          }
          final String _tmpScalingImageName;
          if (cursor.isNull(_cursorIndexOfScalingImageName)) {
            _tmpScalingImageName = null;
          } else {
            _tmpScalingImageName = cursor.getString(_cursorIndexOfScalingImageName);
          }
          final WeaponDetails _tmpDetails;
          // Same rule again: details are created unless all nineteen detail columns are NULL, so
          // search results agree with getWeapons and getWeapon.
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
            // Description text back to a list, through the converter used on write.
            _tmpDescription_1 = __listStringConverter.fromString(_tmp_1);
            final List<Information> _tmpInformation;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfInformation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfInformation);
            }
            // Information text back to List<Information>.
            _tmpInformation = __listInformationConverter.fromString(_tmp_2);
            // Positional arguments, which must stay in the WeaponDetails constructor order, as in
            // the other two readers.
            _tmpDetails = new WeaponDetails(_tmpInternalName,_tmpType,_tmpScaling,_tmpComboRate,_tmpBasePrice,_tmpBaseBlockDamage,_tmpBaseAbsorbedDamage,_tmpBaseBonusHit,_tmpFirstHit,_tmpSecondHit,_tmpThirdHit,_tmpFourthHit,_tmpExtraHit,_tmpLocation,_tmpDropChance,_tmpUnlockCost,_tmpBaseComboDamage,_tmpDescription_1,_tmpInformation);
          }  else  {
            _tmpDetails = null;
          }
          // Builds each matched weapon with the same argument order as the other readers.
          _item = new Weapon(_tmpId,_tmpName,_tmpImageName,_tmpDescription,_tmpGearId,_tmpShortDescription,_tmpBluePrintLocation,_tmpBaseDps,_tmpScalingImageName,_tmpDetails);
          _result.add(_item);
        }
        // One page of matches, in the order SQLite returned them.
        return _result;
      }
    };
  }

  // Returns an empty list, so the database is not asked to supply any converter instances; the two
  // converters this class uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable shared list, so callers cannot add entries to it.
    return Collections.emptyList();
  }
}
