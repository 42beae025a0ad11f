// Stand-in for SQLCipher's net.zetetic.database.sqlcipher.SupportOpenHelperFactory, whose native library can't load on the JVM: it opens the database unencrypted through androidx.sqlite's FrameworkSQLiteOpenHelperFactory.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    /** The passphrase is not used: the framework's SQLite has no encryption. */
    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
