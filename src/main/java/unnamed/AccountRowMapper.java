/*
 * Maps the first row of the accounts table to an AccountEntity, running as a function that
 * receives an open SQLite connection. invoke prepares the query, works out the column positions,
 * steps once and reads each column in table order. Columns holding lists or JSON text go through
 * converter objects held by the DAO given to the constructor. It returns null when the table has
 * no rows and throws IllegalStateException when a required statistic column gives no object. The
 * statement is closed on every exit path, including exceptions.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.reflect.TypeToken;

import io.zalritec.stashapp.data.local.db.converter.LongListConverter;
import io.zalritec.stashapp.data.local.db.dao.AccountDao_Impl;
import io.zalritec.stashapp.data.local.db.model.AccountEntity;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class AccountRowMapper implements Function1 {
    // Both variants read the same single account row.
    public final byte variant;
    public final AccountDao_Impl dao;

    /**
     * The DAO is kept only for its converter fields, which invoke reads for every row it maps.
     */
    public AccountRowMapper(AccountDao_Impl accountDao, byte variant) {
	    this.variant = variant;
	    dao = accountDao;

	}

    @Override
    public Object invoke(Object _connection) {
	    SQLiteConnection connection = (SQLiteConnection) _connection;
	    String _sql = "SELECT * FROM accounts LIMIT 1";
	    SQLiteStatement _stmt = connection.prepare(_sql);

	    // The try covers every read, so the finally block closes the statement on both returns and
	    // on any exception thrown while mapping.
	    try {
		    // The seventeen values below are computed from the prepared statement before the first
		    // step, then used as column positions for every getLong, isNull and read call that
		    // follows.
		    int _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id");
		    int _columnIndexOfLogin = SQLiteStatementUtil.c(_stmt, "login");
		    int _columnIndexOfFullName = SQLiteStatementUtil.c(_stmt, "fullName");
		    int _columnIndexOfEmail = SQLiteStatementUtil.c(_stmt, "email");
		    int _columnIndexOfBio = SQLiteStatementUtil.c(_stmt, "bio");
		    int _columnIndexOfImageUrl = SQLiteStatementUtil.c(_stmt, "imageUrl");
		    int _columnIndexOfBackgroundUrl = SQLiteStatementUtil.c(_stmt, "backgroundUrl");
		    int _columnIndexOfExternalIdType = SQLiteStatementUtil.c(_stmt, "externalIdType");
		    int _columnIndexOfExternalIdImports = SQLiteStatementUtil.c(_stmt, "externalIdImports");
		    int _columnIndexOfClosed = SQLiteStatementUtil.c(_stmt, "closed");
		    int _columnIndexOfPaid = SQLiteStatementUtil.c(_stmt, "paid");
		    int _columnIndexOfActivated = SQLiteStatementUtil.c(_stmt, "activated");
		    int _columnIndexOfPlatforms = SQLiteStatementUtil.c(_stmt, "platforms");
		    int _columnIndexOfNotificationSettingsItems = SQLiteStatementUtil.c(_stmt, "notificationSettingsItems");
		    int _columnIndexOfFollowStatistic = SQLiteStatementUtil.c(_stmt, "followStatistic");
		    int _columnIndexOfGameStatusesStatistic = SQLiteStatementUtil.c(_stmt, "gameStatusesStatistic");
		    int _columnIndexOfLevelStatistic = SQLiteStatementUtil.c(_stmt, "levelStatistic");
		    AccountEntity account;
		    // step is called once: false means the table is empty and the result is null, and
		    // because of LIMIT 1 no later row is ever considered.
		    if (_stmt.step()) {
			    // id and login are read without isNull guards, unlike the nullable text columns
			    // below, so these two columns are expected to hold values.
			    long _tmpId = _stmt.getLong(_columnIndexOfId);
			    String _tmpLogin = _stmt.r1(_columnIndexOfLogin);
			    String _tmpFullName;
			    if (_stmt.isNull(_columnIndexOfFullName)) {
				    _tmpFullName = null;
			    } else {
				    _tmpFullName = _stmt.r1(_columnIndexOfFullName);
			    }

			    String _tmpEmail;
			    if (_stmt.isNull(_columnIndexOfEmail)) {
				    _tmpEmail = null;
			    } else {
				    _tmpEmail = _stmt.r1(_columnIndexOfEmail);
			    }

			    String _tmpBio;
			    if (_stmt.isNull(_columnIndexOfBio)) {
				    _tmpBio = null;
			    } else {
				    _tmpBio = _stmt.r1(_columnIndexOfBio);
			    }

			    String _tmpImageUrl;
			    if (_stmt.isNull(_columnIndexOfImageUrl)) {
				    _tmpImageUrl = null;
			    } else {
				    _tmpImageUrl = _stmt.r1(_columnIndexOfImageUrl);
			    }

			    String _tmpBackgroundUrl;
			    if (_stmt.isNull(_columnIndexOfBackgroundUrl)) {
				    _tmpBackgroundUrl = null;
			    } else {
				    _tmpBackgroundUrl = _stmt.r1(_columnIndexOfBackgroundUrl);
			    }

			    String _tmpExternalIdType;
			    if (_stmt.isNull(_columnIndexOfExternalIdType)) {
				    _tmpExternalIdType = null;
			    } else {
				    _tmpExternalIdType = _stmt.r1(_columnIndexOfExternalIdType);
			    }

			    String _tmpExternalIdImportsText;
			    if (_stmt.isNull(_columnIndexOfExternalIdImports)) {
				    _tmpExternalIdImportsText = null;
			    } else {
				    _tmpExternalIdImportsText = _stmt.r1(_columnIndexOfExternalIdImports);
			    }

			    // The raw text, null included, is handed to the DAO's converter as is, so that
			    // converter decides what a missing value becomes.
			    List _tmpExternalIdImports = this.dao.externalIdImportsConverter.fromString(_tmpExternalIdImportsText);
			    boolean _tmpClosed;
			    // Flags are stored as integers: a nonzero value such as 1 or -1 becomes true and 0
			    // becomes false, and the long is narrowed to int first, so only its low 32 bits
			    // are tested.
			    _tmpClosed = (int)_stmt.getLong(_columnIndexOfClosed) != 0;
			    boolean _tmpPaid;
			    _tmpPaid = (int)_stmt.getLong(_columnIndexOfPaid) != 0;
			    boolean _tmpActivated;
			    _tmpActivated = (int)_stmt.getLong(_columnIndexOfActivated) != 0;
			    List _tmpPlatforms;
			    String _tmpPlatformsText;
			    if (_stmt.isNull(_columnIndexOfPlatforms)) {
				    _tmpPlatformsText = null;
			    } else {
				    _tmpPlatformsText = _stmt.r1(_columnIndexOfPlatforms);
			    }

			    // Platforms use a static converter rather than one held by the DAO, and the
			    // possibly null text is passed through unchanged.
			    _tmpPlatforms = LongListConverter.toList(_tmpPlatformsText);
			    String _tmpNotificationSettingsItems;
			    if (_stmt.isNull(_columnIndexOfNotificationSettingsItems)) {
				    _tmpNotificationSettingsItems = null;
			    } else {
				    _tmpNotificationSettingsItems = _stmt.r1(_columnIndexOfNotificationSettingsItems);
			    }

			    List _tmpNotificationSettings = ArraysKt.V((Object[]) this.dao.notificationSettingsConverter.gson.d(_tmpNotificationSettingsItems, new TypeToken<>(AccountEntity.NotificationSettingsItem[].class)));
			    String _tmpFollowStatisticText;
			    if (_stmt.isNull(_columnIndexOfFollowStatistic)) {
				    _tmpFollowStatisticText = null;
			    } else {
				    _tmpFollowStatisticText = _stmt.r1(_columnIndexOfFollowStatistic);
			    }

			    // An empty or missing JSON column maps to null and is rejected below.
			    AccountEntity.FollowStatistic _tmpFollowStatistic = (AccountEntity.FollowStatistic) (_tmpFollowStatisticText != null && _tmpFollowStatisticText.length() != 0 ? this.dao.followStatisticConverter.gson.d(_tmpFollowStatisticText, new TypeToken<>(AccountEntity.FollowStatistic.class)) : null);
			    // The three statistics are checked in column order (follow, then game statuses,
			    // then level), so the first missing one throws and later columns are never read;
			    // for example, an empty followStatistic string stops the method before
			    // gameStatusesStatistic is touched.
			    if (_tmpFollowStatistic == null) {
				    throw new IllegalStateException("Expected NON-NULL 'io.zalritec.stashapp.`data`.local.db.model.AccountEntity.FollowStatistic', but it was NULL.");
			    } else {
				    String _tmpGameStatusesStatisticText;
				    if (_stmt.isNull(_columnIndexOfGameStatusesStatistic)) {
					    _tmpGameStatusesStatisticText = null;
				    } else {
					    _tmpGameStatusesStatisticText = _stmt.r1(_columnIndexOfGameStatusesStatistic);
				    }

				    AccountEntity.GameStatusesStatistic _tmpGameStatusesStatistic = (AccountEntity.GameStatusesStatistic) (_tmpGameStatusesStatisticText != null && _tmpGameStatusesStatisticText.length() != 0 ? this.dao.gameStatusesStatisticConverter.gson.d(_tmpGameStatusesStatisticText, new TypeToken<>(AccountEntity.GameStatusesStatistic.class)) : null);
				    if (_tmpGameStatusesStatistic == null) {
					    throw new IllegalStateException("Expected NON-NULL 'io.zalritec.stashapp.`data`.local.db.model.AccountEntity.GameStatusesStatistic', but it was NULL.");
				    } else {
					    String _tmpLevelStatisticText;
					    if (_stmt.isNull(_columnIndexOfLevelStatistic)) {
						    _tmpLevelStatisticText = null;
					    } else {
						    _tmpLevelStatisticText = _stmt.r1(_columnIndexOfLevelStatistic);
					    }

					    // This is the last required value: only when all three statistics are
					    // non-null does control reach the constructor below.
					    AccountEntity.LevelStatistic _tmpLevelStatistic = (AccountEntity.LevelStatistic) (_tmpLevelStatisticText != null && _tmpLevelStatisticText.length() != 0 ? this.dao.levelStatisticConverter.gson.d(_tmpLevelStatisticText, new TypeToken<>(AccountEntity.LevelStatistic.class)) : null);
					    if (_tmpLevelStatistic == null) {
						    throw new IllegalStateException("Expected NON-NULL 'io.zalritec.stashapp.`data`.local.db.model.AccountEntity.LevelStatistic', but it was NULL.");
					    } else {
						    // The seventeen arguments follow column order, with the converted
						    // lists and parsed statistic objects in place of their raw text, and
						    // must match the AccountEntity constructor's parameter order.
						    account = new AccountEntity(_tmpId, _tmpLogin, _tmpFullName, _tmpEmail, _tmpBio, _tmpImageUrl, _tmpBackgroundUrl, _tmpExternalIdType, _tmpExternalIdImports, _tmpClosed, _tmpPaid, _tmpActivated, _tmpPlatforms, _tmpNotificationSettings, _tmpFollowStatistic, _tmpGameStatusesStatistic, _tmpLevelStatistic);
						    // This early return still runs the finally block, so the statement is
						    // closed before the entity reaches the caller.
						    return account;
					    }
				    }
			    }
		    } else {
			    // An empty table gives null rather than an exception, so callers must handle the
			    // case where no account is stored.
			    account = null;
		    }

		    return account;
	    } finally {
		    _stmt.close();
	    }
    }
}
