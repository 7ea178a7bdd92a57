// Stand-in for an unidentified selection tracker's set of selected indexes.
package support

class IndexSet : HashSet<Int>()
