// Callback types the home widgets import from the root package (missing from the recovered tree; written from
// their callers: a plain action, and a click carrying an id).
typealias ActionCallback = () -> Unit
typealias ClickCallback = (String) -> Unit
