package app.data

/**
 * The link the ride card (app.ui5.CardContentLambda) offers to open. pedal_history has no link
 * column and nothing in the app sets one, so a stored ride has none and the card shows no link button.
 */
val Measurement.link: String? get() = null
