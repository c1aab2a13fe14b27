package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.Bike
import app.data.BikeDao
import app.data.MaintenancePart
import app.data.MaintenancePartDao
import app.ui.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Content of the sheet's save button; mode 0 is the bike form, mode 1 the maintenance part form.
class RecordSheetWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set by whichever constructor is used. Only that mode's lateinit fields are assigned, so
     * reading the other mode's fields throws UninitializedPropertyAccessException.
     */
    val mode: Int
    val scope: CoroutineScope

    // Mode 0 fields
    lateinit var dateText: MutableState<String>
    lateinit var titleText: MutableState<String>
    lateinit var checkedState: MutableState<Boolean>

    // Mode 0 continued
    lateinit var repository: BikeDao
    lateinit var amountText: MutableState<String>
    lateinit var noteText: MutableState<String>
    lateinit var errorState: MutableState<Any?>
    lateinit var codeText: MutableState<String>
    lateinit var loadingState: MutableState<Boolean>
    var existing: Bike? = null

    // Mode 1 fields
    lateinit var noteState: MutableState<String>
    lateinit var dao: MaintenancePartDao
    lateinit var amountState: MutableState<Long>
    lateinit var weightText: MutableState<String>

    // Mode 1 continued
    lateinit var sizeText: MutableState<String>
    lateinit var errorStateMaint: MutableState<MaintenancePart?>
    lateinit var dateState: MutableState<String>
    lateinit var nameText: MutableState<String>
    lateinit var savingState: MutableState<Boolean>
    // The part being edited; null when the form adds a new one.
    var entry: MaintenancePart? = null

    /**
     * Bike form. A null existing means the save inserts a new bike instead of updating one.
     */
    constructor(
            scope: CoroutineScope,
            titleText: MutableState<String>,
            repository: BikeDao,
            existing: Bike?,
            dateText: MutableState<String>,
            checkedState: MutableState<Boolean>,
            codeText: MutableState<String>,
            noteText: MutableState<String>,
            amountText: MutableState<String>,
            loadingState: MutableState<Boolean>,
            errorState: MutableState<Any?>) : super(2) {
        mode = 0
        this.scope = scope
        this.titleText = titleText
        this.repository = repository
        this.existing = existing
        this.dateText = dateText
        this.checkedState = checkedState
        this.codeText = codeText
        this.noteText = noteText
        this.amountText = amountText
        this.loadingState = loadingState
        this.errorState = errorState
    }

    constructor(
            scope: CoroutineScope,
            sizeText: MutableState<String>,
            weightText: MutableState<String>,
            nameText: MutableState<String>,
            entry: MaintenancePart?,
            dao: MaintenancePartDao,
            amountState: MutableState<Long>,
            dateState: MutableState<String>,
            noteState: MutableState<String>,
            savingState: MutableState<Boolean>,
            errorState: MutableState<MaintenancePart?>) : super(2) {
        mode = 1
        this.scope = scope
        this.sizeText = sizeText
        this.weightText = weightText
        this.nameText = nameText
        this.entry = entry
        this.dao = dao
        this.amountState = amountState
        this.dateState = dateState
        this.noteState = noteState
        this.savingState = savingState
        this.errorStateMaint = errorState
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            // Skips only when the composer allows skipping and the flags report no changed inputs.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A blank or whitespace-only title makes the click do nothing. No state is touched
                // and no coroutine starts.
                val onClick: () -> Unit =
                        {
                            val hasTitle: Boolean = !titleText.value.isBlank()
                            if (hasTitle) {
                                // The remaining fields are read inside the coroutine, not at click
                                // time.
                                scope.launch {
                                    var millis: Long = 0L
                                    try {
                                        // Empty or unparseable date text is stored as 0 millis.
                                        // SimpleDateFormat is lenient by default, so an
                                        // out-of-range day or month rolls over instead of failing.
                                        val dateFormat: SimpleDateFormat =
                                                SimpleDateFormat(
                                                        "dd/MM/yyyy",
                                                        Locale.getDefault()
                                                )
                                        val textValue = dateText.value
                                        millis = dateFormat.parse(textValue)?.time ?: 0L
                                    } catch (t: Exception) {
                                        millis = 0L
                                    }
                                    // Clearing runs before the save, so the bike saved with the
                                    // flag set is not cleared by it.
                                    if (checkedState.value) {
                                        repository.clearDefaultBike()
                                    }
                                    // A new bike gets id 0. An edited one keeps its id, so update
                                    // targets the same record.
                                    val bike: Bike =
                                            Bike(
                                                    existing?.id ?: 0L,
                                                    titleText.value.trim(),
                                                    codeText.value.trim(),
                                                    noteText.value.trim(),
                                                    millis,
                                                    amountText.value.trim(),
                                                    checkedState.value
                                            )
                                    if (existing != null) {
                                        repository.update(bike)
                                    } else {
                                        repository.insert(bike)
                                    }
                                    // These are reset only after the save returns. If it throws,
                                    // the loading and error states keep their old values.
                                    loadingState.value = false
                                    errorState.value = null
                                }
                            }
                            Unit
                        }
                AppTheme.ModalSheet(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        SaveBikeLabel.content,
                        composer,
                        805306368
                )
            }
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Size must parse as an Int. Weight falls back to 0: "abc" gives 0f, "-2.5" is
                // clamped to 0f, and "3.5" stays 3.5f.
                val onClick: () -> Unit =
                        {
                            var density: Float = 0f
                            val intValue = sizeText.value.toIntOrNull()
                            val text = weightText.value
                            val floatValue: Float? = text.toFloatOrNull()

                            if (floatValue != null) {
                                val f = floatValue.toFloat()
                                density = if (f < 0f) 0f else f
                            } else {
                                density = 0f
                            }

                            val hasName: Boolean = !nameText.value.isBlank()
                            if ((hasName) && (intValue != null)) {
                                // Size, weight and the target entry are captured when clicked. A
                                // blank name or non-integer size silently skips the save.
                                scope.launch(
                                        block = {
                                                saveEntry(
                                                        entry,
                                                        intValue,
                                                        density,
                                                        dao,
                                                        amountState,
                                                        nameText,
                                                        dateState,
                                                        noteState,
                                                        savingState,
                                                        errorStateMaint
                                                )
                                        }
                                )
                            }
                            Unit
                        }
                AppTheme.ModalSheet(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        SavePartLabel.content,
                        composer,
                        805306368
                )
            }
        }
    }
}
