package app.settings;
