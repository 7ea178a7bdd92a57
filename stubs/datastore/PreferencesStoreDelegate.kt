// Stands in for androidx DataStore's PreferenceDataStoreSingletonDelegate: its name.
package datastore

class PreferencesStoreDelegate(@JvmField val name: String)
