package core

typealias ScreenOrientation = app.data.ScreenOrientation
