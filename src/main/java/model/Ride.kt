/*
 * Gives app.data.Measurement the name Ride inside the model package.
 */
package model

typealias Ride = app.data.Measurement
