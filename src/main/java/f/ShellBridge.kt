package f

import androidx.activity.result.contract.ActivityResultContracts

/** activity's merged contract class; kind 2 = RequestMultiplePermissions (the only one the app builds). */
fun b_2(kind: Int): ActivityResultContracts.RequestMultiplePermissions {
    require(kind == 2) { "contract kind $kind" }
    return ActivityResultContracts.RequestMultiplePermissions()
}
