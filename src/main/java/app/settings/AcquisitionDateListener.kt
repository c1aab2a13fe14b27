package app.settings

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState

/**
 * Listener for the date picker dialog; stores the picked date as dd/MM/yyyy.
 */
class AcquisitionDateListener(
    private val dateState: MutableState<String>
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker delivers zero-based months, hence month + 1. Month 0 becomes "01".
        dateState.value = String.format(
            "%02d/%02d/%04d",
            day, month + 1, year
        )
    }
}
