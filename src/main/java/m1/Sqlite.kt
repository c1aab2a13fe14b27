package m1

// Short names of androidx.sqlite types used by the generated Room database.
typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase
typealias f_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias h_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
