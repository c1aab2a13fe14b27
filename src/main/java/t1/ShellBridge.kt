// Data-layer short names read by app.ui.DashboardContent.
package t1

typealias o_2 = app.data.BikeDao
typealias y_2 = app.data.MaintenancePartDao
typealias v_2 = app.data.PartQueryCallable
