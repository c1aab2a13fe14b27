/*
 * Supplies the content of a save button inside a modal sheet, for either a bike form or a
 * maintenance part form, chosen by which constructor runs. Each constructor fills only its own
 * mode's lateinit fields, so invoke branches on mode before reading any of them. On click, the
 * handler reads the form's MutableState values and checks them. If they pass, it launches a
 * coroutine on the shared scope that writes through the DAO. Bike saves are done inline, while
 * part saves go to saveEntry.
 */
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
class SheetSaveButton : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set once by the constructor. Reading a field of the other mode throws
     * UninitializedPropertyAccessException, because that mode's lateinit fields are never
     * assigned.
     */
    val mode: Int
    /**
     * Saves run on this scope, so a save keeps running after the click handler returns.
     */
    val scope: CoroutineScope

    // Mode 0 fields
    lateinit var dateText: MutableState<String>
    lateinit var bikeNameText: MutableState<String>
    /**
     * When true, the saved bike is stored as the default, and clearDefaultBike runs before the
     * write.
     */
    lateinit var checkedState: MutableState<Boolean>

    // Mode 0 continued
    lateinit var repository: BikeDao
    lateinit var notesText: MutableState<String>
    lateinit var typeText: MutableState<String>
    /**
     * Cleared to null once a bike save completes.
     */
    lateinit var bikeTarget: MutableState<Any?>
    lateinit var modelText: MutableState<String>
    lateinit var showBikeSheet: MutableState<Boolean>
    /**
     * Decides insert versus update. Null gives an insert with id 0L; otherwise the update reuses
     * this bike's id.
     */
    var existing: Bike? = null

    // Mode 1 fields
    lateinit var noteState: MutableState<String>
    lateinit var dao: MaintenancePartDao
    /**
     * Passed as a state holder rather than a value, so saveEntry sees whatever bike id it holds
     * when the coroutine runs, not when the button was built.
     */
    lateinit var bikeId: MutableState<Long>
    lateinit var usedText: MutableState<String>

    // Mode 1 continued
    lateinit var lifespanText: MutableState<String>
    lateinit var editTarget: MutableState<MaintenancePart?>
    lateinit var typeState: MutableState<String>
    lateinit var nameText: MutableState<String>
    lateinit var showPartSheet: MutableState<Boolean>
    // The part being edited; null when the form adds a new one.
    var entry: MaintenancePart? = null

    /**
     * Bike-form constructor, which sets mode 0. The super(2) call declares an arity of two,
     * matching the Composer and Int parameters of invoke.
     */
    constructor(
            scope: CoroutineScope,
            bikeNameText: MutableState<String>,
            repository: BikeDao,
            existing: Bike?,
            dateText: MutableState<String>,
            checkedState: MutableState<Boolean>,
            modelText: MutableState<String>,
            typeText: MutableState<String>,
            notesText: MutableState<String>,
            showBikeSheet: MutableState<Boolean>,
            bikeTarget: MutableState<Any?>) : super(2) {
        mode = 0
        this.scope = scope
        this.bikeNameText = bikeNameText
        this.repository = repository
        this.existing = existing
        this.dateText = dateText
        this.checkedState = checkedState
        this.modelText = modelText
        this.typeText = typeText
        this.notesText = notesText
        this.showBikeSheet = showBikeSheet
        this.bikeTarget = bikeTarget
    }

    /**
     * Part-form constructor, which sets mode 1 and leaves every bike field unassigned.
     */
    constructor(
            scope: CoroutineScope,
            lifespanText: MutableState<String>,
            usedText: MutableState<String>,
            nameText: MutableState<String>,
            entry: MaintenancePart?,
            dao: MaintenancePartDao,
            bikeId: MutableState<Long>,
            typeState: MutableState<String>,
            noteState: MutableState<String>,
            showPartSheet: MutableState<Boolean>,
            editTarget: MutableState<MaintenancePart?>) : super(2) {
        mode = 1
        this.scope = scope
        this.lifespanText = lifespanText
        this.usedText = usedText
        this.nameText = nameText
        this.entry = entry
        this.dao = dao
        this.bikeId = bikeId
        this.typeState = typeState
        this.noteState = noteState
        this.showPartSheet = showPartSheet
        this.editTarget = editTarget
    }

    /**
     * Emits the save button into the composition. Each call builds a new onClick lambda over the
     * current fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            // When the changed flags report no new input and the composer allows skipping, the
            // previous output is kept and no new handler is built.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A blank or whitespace-only name makes the click do nothing. No state is touched
                // and no coroutine starts.
                val onClick: () -> Unit =
                        {
                            val hasName: Boolean = !bikeNameText.value.isBlank()
                            if (hasName) {
                                // Everything in this block runs later, off the click. The state
                                // values read here are the ones current at that moment, not at
                                // click time.
                                scope.launch {
                                    var millis: Long = 0L
                                    try {
                                        // A new formatter is made for each save, with the default
                                        // locale. Text that doesn't fit the day/month/year pattern
                                        // throws, and the catch below stores 0L as the date.
                                        val dateFormat: SimpleDateFormat =
                                                SimpleDateFormat(
                                                        "dd/MM/yyyy",
                                                        Locale.getDefault()
                                                )
                                        val textValue = dateText.value
                                        // The elvis covers a null parse result, which also stores
                                        // 0L.
                                        millis = dateFormat.parse(textValue)?.time ?: 0L
                                    } catch (t: Exception) {
                                        millis = 0L
                                    }
                                    // Done before the insert or update, so the saved bike's own
                                    // default flag is written after any changes clearDefaultBike
                                    // makes.
                                    if (checkedState.value) {
                                        repository.clearDefaultBike()
                                    }
                                    // Name, model, type and notes are trimmed, so "  Road " is
                                    // stored as "Road". The name check above uses isBlank, so a
                                    // trimmed name is never empty.
                                    val bike: Bike =
                                            Bike(
                                                    existing?.id ?: 0L,
                                                    bikeNameText.value.trim(),
                                                    modelText.value.trim(),
                                                    typeText.value.trim(),
                                                    millis,
                                                    notesText.value.trim(),
                                                    checkedState.value
                                            )
                                    // Uses the bike captured at construction, not the current
                                    // bikeTarget value.
                                    if (existing != null) {
                                        repository.update(bike)
                                    } else {
                                        repository.insert(bike)
                                    }
                                    // These are reset only after the save returns. If it throws,
                                    // the sheet and target states keep their old values.
                                    showBikeSheet.value = false
                                    bikeTarget.value = null
                                }
                            }
                            Unit
                        }
                // The click handler and the bike label are the only varying arguments. The other
                // values and the final flags constant are passed through unchanged.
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
            // Same skip check as the bike branch, applied to the part form.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Lifespan must parse as an Int. Used falls back to 0: "abc" gives 0f, "-2.5" is
                // clamped to 0f, and "3.5" stays 3.5f.
                val onClick: () -> Unit =
                        {
                            var usedKm: Float = 0f
                            val lifespanKm = lifespanText.value.toIntOrNull()
                            val text = usedText.value
                            val floatValue: Float? = text.toFloatOrNull()

                            if (floatValue != null) {
                                val f = floatValue.toFloat()
                                usedKm = if (f < 0f) 0f else f
                            } else {
                                usedKm = 0f
                            }

                            val hasName: Boolean = !nameText.value.isBlank()
                            if ((hasName) && (lifespanKm != null)) {
                                // Lifespan, used and the target entry are captured when clicked. A
                                // blank name or non-integer lifespan silently skips the save.
                                scope.launch(
                                        block = {
                                                saveEntry(
                                                        entry,
                                                        lifespanKm,
                                                        usedKm,
                                                        dao,
                                                        bikeId,
                                                        nameText,
                                                        typeState,
                                                        noteState,
                                                        showPartSheet,
                                                        editTarget
                                                )
                                        }
                                )
                            }
                            Unit
                        }
                // Same sheet call as the bike branch, but with the part label and this branch's
                // handler.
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
