package app.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.ComponentHelper
import app.converter.Converter
import app.history.HistoryEntity
import preferences.CalculatorModeSettings
import app.units.Calculation
import app.units.ConverterUnit
import app.units.UnitCatalog
import calculator.Key
import calculator.keys.EqualsKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Holds converter input, selected units and result, and writes evaluated expressions and
 * conversions to history once each.
 */
class CalculatorViewModel(
    savedStateHandle: SavedStateHandle,
    private val calculatorRepository: ComponentHelper,
    private val calculatorModePreferences: CalculatorModeSettings,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _calculation = MutableStateFlow(Calculation())
    private val _fromUnit = MutableStateFlow<ConverterUnit?>(null)
    private val _toUnit = MutableStateFlow<ConverterUnit?>(null)
    private val _result = MutableStateFlow("0")
    private val _categoryId = MutableStateFlow("")

    /** The selected units, for the Java actions that swap or set them. */
    @JvmField val fromUnitState = _fromUnit
    @JvmField val toUnitState = _toUnit

    /**
     * Before the first subscriber, and again after the last one leaves, the UI sees the initial
     * state: an empty calculation, no units and result "0".
     */
    private val _state: StateFlow<CalculatorUiState> = combine(_calculation, _fromUnit, _toUnit, _result) { calculation, fromUnit, toUnit, result -> CalculatorUiState(calculation, fromUnit, toUnit, result) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CalculatorUiState(
            Calculation(),
            null,
            null,
            "0"
        )
    )
    val state: StateFlow<CalculatorUiState> = _state
    val calculatorMode : StateFlow<CalculatorMode> = (calculatorModePreferences.calculatorModeRepo as Flow<CalculatorMode>).stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = CalculatorMode.BASIC)


    /**
     * Starts at the initial expression so that an unchanged expression is never saved.
     */
    private var lastSavedExpression = _calculation.value.expression
    private var selectedCategoryId = ""
    private var lastSavedConversionKey = ""

    init {
        val restoredExpression: String? = savedStateHandle["expression"]
        val restoredResult: String? = savedStateHandle["result"]
        // Both keys must be present; restoring only one would pair an expression with another
        // expression's result.
        if (restoredExpression != null && restoredResult != null) {
            _calculation.update { Calculation(restoredExpression, restoredResult) }
            lastSavedExpression = restoredExpression
        }



        // Initialize with a default category if available (e.g., "weight")
        val defaultCategory = UnitCatalog.categories.find { it.name == "weight" }
        defaultCategory?.let { category ->
            val fromUnit = category.units.find { it.symbol == "g" } ?: return@let
            val toUnit = category.units.find { it.symbol == "kg" } ?: return@let
            // The units are set in a coroutine, but selectedCategoryId is set at once;
            // evaluateResult reads _categoryId and returns "0" until the coroutine has run.
            viewModelScope.launch {
                _fromUnit.value = fromUnit
                _toUnit.value = toUnit
                _categoryId.value = category.name
            }
            selectedCategoryId = category.name
        }
    }

    fun evaluateResult() {
        val expression = _calculation.value
        val from = _fromUnit.value
        val to = _toUnit.value
        val categoryId = _categoryId.value

        // Any missing unit or category gives "0" rather than an error.
        if (from == null || to == null || categoryId.isEmpty()) {
            _result.update { "0" }

            return
        }

        // A result that does not parse as a number, such as an empty string, also gives "0".
        val inputValue = expression.result.toDoubleOrNull() ?: run {
            _result.update { "0" }

            return
        }

        try {
            val result = Converter.convert(inputValue, from, to, categoryId)
            val formattedResult = Converter.format(result)
            _result.update { formattedResult }

            // The result is shown first and history is written afterwards, so a slow save does not
            // delay the display.
            viewModelScope.launch {
                saveConversion(expression, from.symbol, to.symbol, categoryId, formattedResult)
            }
        } catch (e: Exception) {
            _result.update { "0" }

        }
    }

    /**
     * Applies one keypad key to the calculation and, in converter mode, re-evaluates the converter
     * result (evaluateResult saves each new conversion once, so only the converter's equals key adds
     * one); the equals key's evaluated calculation is then written to history (saveExpression skips
     * repeats). Returns whether the key changed the calculation.
     */
    fun performCalculatorButton(button: Key): Boolean {
        val before = _calculation.value
        val after = button.apply(before)
        _calculation.value = after
        if (calculatorMode.value == CalculatorMode.CONVERT) {
            evaluateResult()
        }
        if (button is EqualsKey) {
            viewModelScope.launch { saveExpression(after) }
        }
        return after != before
    }

    suspend fun saveExpression( e: Calculation) {

        // Skips repeats, empty input, expressions ending in an operator, opening parenthesis or
        // dot (e.g. "3+"), and results of Infinity, -Infinity or NaN.
        if (e.expression != lastSavedExpression && e.expression.isNotEmpty() && !Pattern.compile(".*[+\\-×÷(.]$").matcher(e.expression).matches() && !Pattern.compile("-?Infinity|NaN").matcher(e.result).matches()) {
            calculatorRepository.saveExpressionHistory(HistoryEntity(equation = e.expression, result = e.result))
            lastSavedExpression = e.expression

        }
    }

    suspend fun saveConversion(e: Calculation, fromSymbol: String, toSymbol: String, categoryId: String, result: String) {
        // Results of "0" also cover the error paths in evaluateResult, so they are never saved.
        if (result == "0" || result.isEmpty()) return
        // Like saveExpression, a conversion of Infinity, -Infinity or NaN is not saved.
        if (Pattern.compile("-?Infinity|NaN").matcher(e.result).matches()) return

        // For example "5_g_kg_weight"; an identical conversion that follows itself is saved only
        // once.
        val conversionKey = "${e.result}_${fromSymbol}_${toSymbol}_${categoryId}"
        if (conversionKey != lastSavedConversionKey) {
            val equation = "${e.result} $fromSymbol"
            calculatorRepository.saveExpressionHistory(HistoryEntity(equation = equation, result = result, type = "converter", baseUnit = fromSymbol, destinationUnit = toSymbol, objectiveId = categoryId))
            lastSavedConversionKey = conversionKey

        }
    }

    /** Reopens a calculation from the history: it becomes the current one and is converted again. */
    fun restoreCalculation(calculation: Calculation) {
        _calculation.value = calculation
        lastSavedExpression = calculation.expression
        evaluateResult()
    }

    /**
     * Applies a unit picked from the category sheet: the source unit when [isFromUnit], else the
     * target unit; [categoryId] becomes the converter's category. The other unit is kept when the
     * category holds it, else it becomes the category's default, so both units always belong to
     * the category the result is converted in.
     */
    fun selectUnit(unit: ConverterUnit, isFromUnit: Boolean, categoryId: String) {
        val category = UnitCatalog.categories.find { it.id == categoryId }
        if (isFromUnit) {
            _fromUnit.value = unit
            if (category != null && _toUnit.value !in category.units) {
                _toUnit.value = category.defaultTo
            }
        } else {
            _toUnit.value = unit
            if (category != null && _fromUnit.value !in category.units) {
                _fromUnit.value = category.defaultFrom
            }
        }
        _categoryId.value = categoryId
        selectedCategoryId = categoryId
        evaluateResult()
    }

    /** Stores [mode] as the screen's mode; [calculatorMode] follows the stored value. */
    suspend fun saveCalculatorMode(mode: CalculatorMode) {
        calculatorModePreferences.saveCalculatorMode(mode)
    }

    companion object {
        /** Lets the Java actions re-evaluate after they change the units. */
        @JvmStatic
        fun evaluateResult(viewModel: CalculatorViewModel) = viewModel.evaluateResult()
    }
}
