/*
 * Compose UI functions for form inputs that take the Composer and change flags as explicit
 * parameters. InputContainer stacks a label, a content block from the caller and an optional
 * trailing block in a column. TextInput and MobileNumberInput render their fields inside
 * InputContainer, while BorderTextInput renders a bordered field of its own whose text is the
 * constant "Select". Each function first packs per-parameter flags into three-bit slots. It then
 * either keeps the passed arguments or resolves defaults, and finally sets a lambda on the scope
 * from u() that calls the same function again with the resolved values and bit 0 of changed set.
 */
package bb.centralclass.edu.core.presentation.components.input

import A.m_2
import B.B_2
import B.C_2
import B.y_2
import F0.j
import I.e_2
import J.g0_2
import J.h0_2
import O0.K_2
import S.E5
import S.F5_2
import S.I3_2
import S.J3_2
import S.S4_2
import S.f3_2
import S.n3_2
import S.u4_2
import U.d_2
import U.l_2
import U.p_2
import U0.H_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.text.PlaceholderText
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.conditional
import c0.b_2
import g0.o_2
import g2.a_2
import n0.Q
import n0.u_2
import unnamed.q_2

/**
 * Draws one bordered field through J.k_2.b, with the literal "Select" as its value and q_2.q as
 * its change handler. The decoration box adds an empty placeholder, the caller's trailingIcon and
 * a container from f3_2.a.a drawn with the caller's colors. Flags arrive in two words: changed
 * holds ten slots starting at bit 1, and changed1 holds the rest.
 */
fun BorderTextInput(
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: K_2,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    prefix: ((Composer, Int) -> Unit)?,
    suffix: ((Composer, Int) -> Unit)?,
    minLines: Int,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: h0_2,
    isError: Boolean,
    colors: u4_2,
    interactionSource: m_2,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val onValueChangeStub = q_2.q
    val composerImpl = composer as p_2
    composerImpl.W(-65710857)
    // Slot 1 (bits 1-3) belongs to "Select" and slot 2 to the q_2.q stub; modifier, enabled,
    // readOnly and the empty string follow. A slot the caller left at zero becomes 4 when the f, g
    // or h check on that value returns true and 2 otherwise, and a non-zero slot is kept. Example:
    // changed = 0 and f("Select") false gives 2 in slot 1.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f("Select")) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(onValueChangeStub)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(readOnly)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.f("")) 131072 else 65536)
    }
    // The slot at 0xc00000 is forced to 6 without any check, and after trailingIcon's slot at
    // 0xe000000 the top slot is forced to 6 through 0x30000000.
    val styleDirty = (if ((changed and 0x380000) == 0) {
        dirty or (if (composerImpl.f(textStyle)) 1048576 else 524288)
    } else {
        dirty
    }) or 0xc00000
    val fullDirty = (if ((0xe000000 and changed) == 0) {
        styleDirty or (if (composerImpl.h(trailingIcon)) 67108864 else 33554432)
    } else {
        styleDirty
    }) or 0x30000000
    // When changed1's 0x1c00 slot is zero, 0x5b6 is merged (slots 6, 6, 6, 2 from bit 1);
    // otherwise 0x1b6 is merged (6, 6, 6). Next, 0x36000 forces the following two slots to 6, and
    // colors gets the usual 4-or-2 test at 0x380000.
    val partialDirty1 = (if ((changed1 and 0x1c00) == 0) changed1 or 0x5b6 else changed1 or 0x1b6) or 0x36000
    val dirty1 = (if ((changed1 and 0x380000) == 0) {
        partialDirty1 or (if (composerImpl.f(colors)) 1048576 else 524288)
    } else {
        partialDirty1
    }) or 0xc00000
    val currentLeading: ((Composer, Int) -> Unit)?
    val currentPrefix: ((Composer, Int) -> Unit)?
    val currentSuffix: ((Composer, Int) -> Unit)?
    val currentKeyboardOptions: h0_2
    val currentInteractionSource: m_2
    var currentIsError = isError
    var currentMinLines = minLines
    var currentSingleLine = singleLine
    var currentMaxLines = maxLines
    // Skip when nothing relevant changed since the last composition
    if ((0x5b6db6db and fullDirty) == 306783378 && (0x16db6db and dirty1) == 4793490 && composerImpl.B()) {
        composerImpl.O()
        currentLeading = leadingIcon
        currentPrefix = prefix
        currentSuffix = suffix
        currentKeyboardOptions = keyboardOptions
        currentInteractionSource = interactionSource
    } else {
        composerImpl.Q()
        val defaultsDirty1: Int
        // Bit 0 of changed is set only by the restart lambda at the end. When it is set and A()
        // returns false, the arguments passed in are kept instead of the fixed values below.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
            currentLeading = leadingIcon
            currentSuffix = suffix
            currentKeyboardOptions = keyboardOptions
            currentInteractionSource = interactionSource
            defaultsDirty1 = dirty1 and 0x1c00.inv()
            currentPrefix = prefix
        } else {
            // On this path the caller's isError, leadingIcon, prefix, suffix, line counts and
            // keyboard options are replaced. The replacements are false, null, 1, singleLine true
            // and h0_2.g. trailingIcon, colors and textStyle are never replaced.
            defaultsDirty1 = dirty1 and 0x1c00.inv()
            currentKeyboardOptions = h0_2.g
            composerImpl.U(-827665103)
            val remembered = composerImpl.K()
            // The value from K() is used as is unless it is identical to l_2.a, in which case
            // a_2.e supplies the interaction source.
            currentInteractionSource = (if (remembered === l_2.a) a_2.e(composerImpl) else remembered) as m_2
            composerImpl.r(false)
            currentIsError = false
            currentLeading = null
            currentPrefix = null
            currentSuffix = null
            currentMinLines = 1
            currentSingleLine = true
            currentMaxLines = 1
        }
        composerImpl.s()
        val cursorColor = CustomTheme.colors(composerImpl).cursorColor
        // The caller's modifier, enabled, readOnly and textStyle go straight to the field. The
        // cursor brush is Q applied to the theme's cursorColor.
        J.k_2.b(
            "Select", onValueChangeStub, modifier, enabled, readOnly, textStyle, currentKeyboardOptions, null, false,
            currentMaxLines, currentMinLines, null, null, currentInteractionSource, Q(cursorColor),
            b_2.c(-123803391, true, { innerTextField: (Composer, Int) -> Unit, decorationComposer: Composer, decorationChanged: Int ->
                if (((if ((decorationChanged and 0xe) == 0) {
                        // The lambda adds a 4-or-2 slot for innerTextField. It then requires 18
                        // under mask 0x5b: both slots must read 2 or 6 and bit 0 must be clear.
                        decorationChanged or (if ((decorationComposer as p_2).h(innerTextField)) 4 else 2)
                    } else {
                        decorationChanged
                    }) and 0x5b) == 18 && (decorationComposer as p_2).B()
                ) {
                    (decorationComposer as p_2).O()
                } else {
                    val innerField = b_2.c(1880844976, true, { fieldComposer: Composer, fieldChanged: Int ->
                        if ((fieldChanged and 0xb) == 2 && (fieldComposer as p_2).B()) {
                            (fieldComposer as p_2).O()
                        } else {
                            innerTextField.invoke(fieldComposer, 0)
                        }
                    }, decorationComposer)
                    val visualTransformation = H_2.h
                    val placeholderContent = b_2.c(544905417, true, { placeholderComposer: Composer, placeholderChanged: Int ->
                        if ((placeholderChanged and 0xb) == 2 && (placeholderComposer as p_2).B()) {
                            (placeholderComposer as p_2).O()
                        } else {
                            // The placeholder text is always the empty string; no placeholder is
                            // taken from the caller.
                            PlaceholderText("", placeholderComposer, 0)
                        }
                    }, decorationComposer)
                    val container = b_2.c(-155886892, true, { containerComposer: Composer, containerChanged: Int ->
                        if ((containerChanged and 0xb) == 2 && (containerComposer as p_2).B()) {
                            (containerComposer as p_2).O()
                        } else {
                            // The shape comes from the I3_2 value that k(J3_2.a) returns. The
                            // container also follows enabled, the resolved isError and interaction
                            // source, and the caller's colors.
                            val shape = ((containerComposer as p_2).k(J3_2.a) as I3_2).b
                            f3_2.a.a(
                                enabled, currentIsError, currentInteractionSource, colors, shape, 0.0f, 0.0f,
                                containerComposer, 12582912, 96
                            )
                        }
                    }, decorationComposer)
                    // Gets the same "Select" text, the resolved singleLine flag, the three lambdas
                    // above and the resolved leading, prefix and suffix blocks. trailingIcon
                    // always comes straight from the caller.
                    f3_2.a.b(
                        "Select", innerField, enabled, currentSingleLine, visualTransformation, currentInteractionSource,
                        false, null, placeholderContent, currentLeading, trailingIcon, currentPrefix, currentSuffix, null,
                        null, null, container, decorationComposer, 100687920, 14155776, 57536
                    )
                }
            }, composerImpl),
            composerImpl,
            ((fullDirty shr 3) and 0x70000) or (0xfffe and fullDirty) or ((defaultsDirty1 shl 6) and 0x380000),
            ((defaultsDirty1 shr 3) and 0xe) or 0x30000 or ((defaultsDirty1 shr 12) and 0x1c00),
            6528
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            BorderTextInput(
                modifier, enabled, readOnly, textStyle, currentLeading, trailingIcon, currentPrefix, currentSuffix,
                currentMinLines, currentSingleLine, currentMaxLines, currentKeyboardOptions, currentIsError, colors,
                currentInteractionSource, restartComposer, d_2.Y(changed or 1), d_2.Y(changed1)
            )
        }
    }
}

/**
 * Emits, in order: the label text styled by E5.l; a B.c_2.b element built from c_2.e(6, o_2.a);
 * the content block with C_2.a as its receiver; a second element of 6; the trailing block when
 * present; and an element of 16. Bit 1 of defaults replaces the modifier with o_2.a and bit 4
 * replaces trailingContent with the singleton b; label and content have no defaults.
 */
fun InputContainer(
    modifier: Modifier?,
    label: String,
    trailingContent: ((Composer, Int) -> Unit)?,
    content: c0.a_2,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as p_2
    composerImpl.W(1949872679)
    // A set defaults bit means the slot is marked 6 with no check, and the value is replaced in
    // the else branch. Example: MobileNumberInput passes defaults = 1, so modifier becomes o_2.a
    // while its trailing block is kept.
    val defaultModifier = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
    }
    val defaultTrailing = defaults and 4
    var currentTrailing = trailingContent
    if (defaultTrailing != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(trailingContent)) 256 else 128)
    }
    val fullDirty = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.h(content)) 2048 else 1024) else dirty
    // Four slots (modifier, label, trailingContent, content) and bit 0 are tested. Any slot
    // reading 4 after an f or h check leads into the layout branch.
    if ((fullDirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.O()
    } else {
        val companion = o_2.a
        if (defaultModifier != 0) {
            currentModifier = companion
        }
        if (defaultTrailing != 0) {
            currentTrailing = `ComposableSingletons$TextInputKt`.b
        }
        // Column layout node
        val measurePolicy = y_2.a(B.k_2.c, g0.b_2.B, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = g0.a_2.d(composerImpl, currentModifier)
        val constructor = j.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        // Measure policy, local map and materialized modifier are each written through d_2.U with
        // j.g, j.f and j.d. This happens after l(j.b) or h0() has run, depending on O.
        d_2.U(composerImpl, measurePolicy, j.g)
        d_2.U(composerImpl, localMap, j.f)
        val setCompositeKeyHash = j.j
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            a_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.U(composerImpl, materializedModifier, j.d)
        val columnScope = C_2.a
        val labelStyle = (composerImpl.k(F5_2.a) as E5).l
        val labelColor = a_2.c(CustomTheme, composerImpl)
        // The label's flags sit at 0x70 in fullDirty, and shr 3 with mask 0xe moves them into
        // S4_2.b's first slot. Example: a label slot of 32 (f true) becomes 4.
        S4_2.b(
            label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
            composerImpl, (fullDirty shr 3) and 0xe, 0, 65530
        )
        val spacing = 6f
        B.c_2.b(composerImpl, c_2.e(spacing, companion))
        val shiftedDirty = fullDirty shr 6
        // shiftedDirty moves content's slot from 0x1c00 to 0x70 and trailingContent's from 0x380
        // to 0xe. The receiver slot is fixed at 6.
        content.d(columnScope, composerImpl, 6 or (shiftedDirty and 0x70))
        B.c_2.b(composerImpl, c_2.e(spacing, companion))
        composerImpl.U(-366144387)
        // The U(-366144387)/r(false) pair wraps this line whether or not a trailing block exists;
        // with null, nothing is invoked between them.
        currentTrailing?.invoke(composerImpl, shiftedDirty and 0xe)
        composerImpl.r(false)
        B.c_2.b(composerImpl, c_2.e(16f, companion))
        composerImpl.r(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // defaults goes back unchanged, so the same default bits still replace the modifier and
        // trailing block on the next pass.
        scope.d = { restartComposer: Composer, _: Int ->
            InputContainer(currentModifier, label, currentTrailing, content, restartComposer, d_2.Y(changed or 1), defaults)
        }
    }
}

/**
 * Renders a label and a text field through InputContainer. Edits are forwarded only while the new
 * text has at most 10 characters. defaults bits 1, 8, 0x10, 0x20 and 0x40 select defaults for
 * modifier, label, imeAction, keyboardActions and trailingContent.
 */
fun MobileNumberInput(
    modifier: Modifier,
    fillMaxWidth: Boolean,
    value: String,
    label: String,
    imeAction: Int,
    keyboardActions: g0_2,
    trailingContent: ((Composer, Int) -> Unit)?,
    onValueChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as p_2
    composerImpl.W(-1351198077)
    val defaultModifier = defaults and 1
    // The fillMaxWidth slot (0x70) is forced to 0x30 without a check, so that argument never fails
    // the skip test.
    var dirty = (if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(value)) 256 else 128)
    }
    val defaultLabel = defaults and 8
    var currentLabel = label
    if (defaultLabel != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 2048 else 1024)
    }
    val defaultImeAction = defaults and 0x10
    var currentImeAction = imeAction
    if (defaultImeAction != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(imeAction)) 16384 else 8192)
    }
    val defaultKeyboardActions = defaults and 0x20
    var currentKeyboardActions = keyboardActions
    if (defaultKeyboardActions != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(keyboardActions)) 131072 else 65536)
    }
    val defaultTrailing = defaults and 0x40
    var currentTrailing = trailingContent
    if (defaultTrailing != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(trailingContent)) 1048576 else 524288)
    }
    val fullDirty = if ((0x1c00000 and changed) == 0) {
        dirty or (if (composerImpl.h(onValueChange)) 8388608 else 4194304)
    } else {
        dirty
    }
    val currentModifier: Modifier
    var currentFillMaxWidth = fillMaxWidth
    // Eight slots, modifier through onValueChange, must read 2 or 6 and bit 0 of changed must be
    // clear. A restart pass, with bit 0 set, therefore never takes this branch.
    if ((0x16db6db and fullDirty) == 4793490 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        // There is no bit-0 branch here, so defaults are resolved again on every pass that is not
        // skipped.
        currentModifier = if (defaultModifier != 0) o_2.a else modifier
        if (defaultLabel != 0) {
            currentLabel = "Registered Mobile Number"
        }
        if (defaultImeAction != 0) {
            currentImeAction = -1
        }
        if (defaultKeyboardActions != 0) {
            currentKeyboardActions = g0_2.g
        }
        if (defaultTrailing != 0) {
            currentTrailing = null
        }
        // Label flags move from 0x1c00 to 0x70 (shr 6) and trailingContent's from 0x380000 to
        // 0x380 (shr 12); the content slot is fixed at 0xc00. defaults = 1 makes the container use
        // o_2.a instead of the null modifier.
        InputContainer(
            null, currentLabel, currentTrailing,
            b_2.c(-2121465748, true, { _: B_2, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x51) == 16 && (contentComposer as p_2).B()) {
                    (contentComposer as p_2).O()
                } else {
                    // The caller's modifier is applied to the field rather than the container,
                    // because InputContainer receives null here.
                    val fieldModifier = currentModifier.conditional(true) { then(c_2.a) }
                    // Phone keyboard with the requested IME action
                    val keyboardOptions = h0_2(0, null, 3, currentImeAction, null, 115)
                    // Shape comes from e_2.a(8). The colors use the theme's containerColor,
                    // borderColor and the a_2.d value in their argument positions, with the
                    // remaining colour arguments left at 0L.
                    val shape = e_2.a(8)
                    val themeColor = a_2.d(CustomTheme, contentComposer)
                    val borderColor = CustomTheme.colors(contentComposer).borderColor
                    val containerColor = CustomTheme.colors(contentComposer).containerColor
                    val colors = f3_2.d(
                        0L, 0L, 0L, 0L, 0L, containerColor, 0L, borderColor, themeColor, 0L, 0L, contentComposer,
                        1744826367
                    )
                    val fieldComposer = contentComposer as p_2
                    val textStyle = K_2.a(
                        (fieldComposer.k(F5_2.a) as E5).h, 0L, 0L, T0.A_2.x, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    fieldComposer.U(568650646)
                    // The wrapper is rebuilt and stored with e0 only when f(onValueChange) returns
                    // true or the slot still holds l_2.a. Otherwise the stored wrapper from K() is
                    // reused, and its closure keeps the onValueChange it was built with.
                    val callbackChanged = fieldComposer.f(onValueChange)
                    var cachedCallback = fieldComposer.K()
                    if (callbackChanged || cachedCallback === l_2.a) {
                        // Accept at most 10 digits
                        cachedCallback = { text: String ->
                            if (text.length <= 10) {
                                // Example: a new text of 11 characters is never forwarded, so
                                // value stays at the caller's previous text, while a 10-character
                                // text is passed on.
                                onValueChange(text)
                            }
                        }
                        fieldComposer.e0(cachedCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val limitedOnValueChange = cachedCallback as (String) -> Unit
                    fieldComposer.r(false)
                    val labelContent = `ComposableSingletons$TextInputKt`.c
                    val leadingContent = `ComposableSingletons$TextInputKt`.d
                    // Receives the caller's value with the limiting wrapper, the singleton blocks
                    // c and d, the keyboard options and actions, and the shape and colors built
                    // above.
                    n3_2.b(
                        value, limitedOnValueChange, fieldModifier, false, false, textStyle, null, labelContent, null,
                        null, leadingContent, null, null, false, null, keyboardOptions, currentKeyboardActions, false,
                        1, 0, null, shape, colors, fieldComposer, 12582912, 100663302, 0, 1735512
                    )
                }
            }, composerImpl),
            composerImpl,
            ((fullDirty shr 6) and 0x70) or 0xc00 or ((fullDirty shr 12) and 0x380),
            1
        )
        // Set to true on every pass that is not skipped, so the restart lambda then passes true
        // whatever the original argument was.
        currentFillMaxWidth = true
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // changed goes back with bit 0 set, which is inside the skip mask, so the next pass always
        // resolves defaults again.
        scope.d = { restartComposer: Composer, _: Int ->
            MobileNumberInput(
                currentModifier, currentFillMaxWidth, value, currentLabel, currentImeAction, currentKeyboardActions,
                currentTrailing, onValueChange, restartComposer, d_2.Y(changed or 1), defaults
            )
        }
    }
}

/**
 * Renders a labelled text field. InputContainer carries the label and trailing content, and its
 * content block builds J.k_2.b with a decoration box holding the placeholder, icons, prefix,
 * suffix and a bordered container. defaults bits: modifier 4, enabled 0x10, readOnly 0x20,
 * trailingContent 0x200, leadingIcon 0x400, trailingIcon 0x800, minLines 0x4000, keyboardOptions
 * 0x8000, keyboardActions 0x10000, isError 0x20000.
 */
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textFieldModifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: String,
    placeholder: String,
    textStyle: K_2,
    trailingContent: ((Composer, Int) -> Unit)?,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    prefix: ((Composer, Int) -> Unit)?,
    suffix: ((Composer, Int) -> Unit)?,
    minLines: Int,
    keyboardOptions: h0_2,
    keyboardActions: g0_2,
    isError: Boolean,
    colors: u4_2,
    interactionSource: m_2,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val companion = o_2.a
    val composerImpl = composer as p_2
    composerImpl.W(2144061622)
    var partialDirty = if ((changed and 0xe) == 0) (if (composerImpl.f(value)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        partialDirty = partialDirty or (if (composerImpl.h(onValueChange)) 32 else 16)
    }
    val defaultModifier = defaults and 4
    if (defaultModifier != 0) {
        partialDirty = partialDirty or 0x180
    } else if ((changed and 0x380) == 0) {
        partialDirty = partialDirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // textFieldModifier's slot (0x1c00) is set to 0xc00 without a check; 0x6c00 keeps that bit
    // when enabled is defaulted.
    var dirty = partialDirty or 0xc00
    val defaultEnabled = defaults and 0x10
    if (defaultEnabled != 0) {
        dirty = partialDirty or 0x6c00
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
    }
    val defaultReadOnly = defaults and 0x20
    if (defaultReadOnly != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.g(readOnly)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.f(placeholder)) 8388608 else 4194304)
    }
    // textStyle's slot gets 2 with no check when the caller left it at zero.
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or 0x2000000
    }
    val defaultTrailingContent = defaults and 0x200
    if (defaultTrailingContent != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.h(trailingContent)) 536870912 else 268435456)
    }
    // Starts as o_2.a, and textFieldModifier is copied in only on the skip and bit-0 paths, so the
    // default path uses o_2.a for the field.
    var fieldModifier: Modifier = companion
    val defaultLeading = defaults and 0x400
    var partialDirty1 = if (defaultLeading != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composerImpl.h(leadingIcon)) 4 else 2)
    } else {
        changed1
    }
    val defaultTrailingIcon = defaults and 0x800
    if (defaultTrailingIcon != 0) {
        partialDirty1 = partialDirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        partialDirty1 = partialDirty1 or (if (composerImpl.h(trailingIcon)) 32 else 16)
    }
    // 0xd80 sets the prefix and suffix slots of changed1 to 6 without checks, and 0x6d80 does the
    // same plus minLines when minLines is defaulted.
    var dirty1 = partialDirty1 or 0xd80
    val defaultMinLines = defaults and 0x4000
    if (defaultMinLines != 0) {
        dirty1 = partialDirty1 or 0x6d80
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.d(minLines)) 16384 else 8192)
    }
    val defaultKeyboardOptions = 0x8000 and defaults
    if (defaultKeyboardOptions != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(keyboardOptions)) 131072 else 65536)
    }
    val defaultKeyboardActions = defaults and 0x10000
    if (defaultKeyboardActions != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x380000) == 0) {
        // The test is written negated but still yields 0x100000 when f returns true and 0x80000
        // otherwise.
        dirty1 = dirty1 or (if (!composerImpl.f(keyboardActions)) 524288 else 1048576)
    }
    val defaultIsError = defaults and 0x20000
    if (defaultIsError != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(isError)) 8388608 else 4194304)
    }
    val currentModifier: Modifier
    var currentEnabled = enabled
    var currentReadOnly = readOnly
    val currentTextStyle: K_2
    val currentTrailingContent: ((Composer, Int) -> Unit)?
    val currentLeading: ((Composer, Int) -> Unit)?
    val currentTrailingIcon: ((Composer, Int) -> Unit)?
    val currentPrefix: ((Composer, Int) -> Unit)?
    val currentSuffix: ((Composer, Int) -> Unit)?
    var currentMinLines = minLines
    val currentKeyboardOptions: h0_2
    val currentKeyboardActions: g0_2
    var currentIsError = isError
    val currentColors: u4_2
    val currentInteractionSource: m_2
    // Skip when nothing relevant changed since the last composition
    if ((dirty and 0x5b6db6db) == 306783378 &&
        (((if ((changed1 and 0xe000000) == 0) dirty1 or 0x2000000 else dirty1) or 0x30000000) and 0x5b6db6db) == 306783378 &&
        composerImpl.B()
    ) {
        // Reached when both words pass the ten-slot test. For changed1, the colors slot counts as
        // 2 when left at zero, and the interactionSource slot is always ORed with 6.
        composerImpl.O()
        currentModifier = modifier
        fieldModifier = textFieldModifier
        currentTrailingContent = trailingContent
        currentLeading = leadingIcon
        currentTrailingIcon = trailingIcon
        currentPrefix = prefix
        currentSuffix = suffix
        currentKeyboardOptions = keyboardOptions
        currentKeyboardActions = keyboardActions
        currentColors = colors
        currentInteractionSource = interactionSource
        currentTextStyle = textStyle
    } else {
        composerImpl.Q()
        val defaultsDirty: Int
        // Bit 0 comes from the restart lambda. With it set and A() false, every argument is kept,
        // including textStyle, colors and interactionSource, which the other branch rebuilds.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
            defaultsDirty = dirty and 0xe000000.inv()
            currentModifier = modifier
            fieldModifier = textFieldModifier
            currentTextStyle = textStyle
            currentTrailingContent = trailingContent
            currentLeading = leadingIcon
            currentTrailingIcon = trailingIcon
            currentPrefix = prefix
            currentSuffix = suffix
            currentKeyboardOptions = keyboardOptions
            currentKeyboardActions = keyboardActions
            currentColors = colors
            currentInteractionSource = interactionSource
        } else {
            // Besides the bit-selected defaults, this path always rebuilds textStyle, colors
            // (f3_2.c), interactionSource, prefix and suffix, whatever arguments were passed.
            currentModifier = if (defaultModifier != 0) companion else modifier
            if (defaultEnabled != 0) {
                currentEnabled = true
            }
            currentReadOnly = if (defaultReadOnly != 0) false else currentReadOnly
            val localTextStyle = composerImpl.k(S4_2.a) as K_2
            val textColor: Long
            // The enabled and disabled cases sit in separate U/r groups with distinct keys. The
            // disabled colour comes from u_2.b with 0.6f and the theme's textColor.
            if (currentEnabled) {
                composerImpl.U(881790104)
                textColor = CustomTheme.colors(composerImpl).textColor
                composerImpl.r(false)
            } else {
                // Dimmed text while disabled
                composerImpl.U(881790151)
                textColor = u_2.b(0.6f, CustomTheme.colors(composerImpl).textColor)
                composerImpl.r(false)
            }
            // Built from the value that k(S4_2.a) returns, so the caller's textStyle argument is
            // not used on this path.
            currentTextStyle = K_2.a(localTextStyle, textColor, 0L, T0.A_2.x, null, 0L, null, 5, 0L, null, null, 16744442)
            defaultsDirty = dirty and 0xe000000.inv()
            currentTrailingContent = if (defaultTrailingContent != 0) null else trailingContent
            currentLeading = if (defaultLeading != 0) null else leadingIcon
            currentTrailingIcon = if (defaultTrailingIcon != 0) null else trailingIcon
            // Falling back to 1 also makes the decoration box single-line through the minLines ==
            // 1 test below.
            currentMinLines = if (defaultMinLines != 0) 1 else currentMinLines
            currentKeyboardOptions = if (defaultKeyboardOptions != 0) h0_2.g else keyboardOptions
            currentKeyboardActions = if (defaultKeyboardActions != 0) g0_2.g else keyboardActions
            currentIsError = if (defaultIsError != 0) false else currentIsError
            currentColors = f3_2.c(6, composerImpl)
            composerImpl.U(881790752)
            val remembered = composerImpl.K()
            currentInteractionSource = (if (remembered === l_2.a) a_2.e(composerImpl) else remembered) as m_2
            composerImpl.r(false)
            currentPrefix = null
            currentSuffix = null
        }
        composerImpl.s()
        InputContainer(
            currentModifier, label, currentTrailingContent,
            b_2.c(-1031167123, true, { _: B_2, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x51) == 16 && (contentComposer as p_2).B()) {
                    (contentComposer as p_2).O()
                } else {
                    val innerModifier = fieldModifier.then(c_2.a)
                    val cursorBrush = Q(CustomTheme.colors(contentComposer).cursorColor)
                    val decorationBox = b_2.c(924679799, true, { innerTextField: (Composer, Int) -> Unit, decorationComposer: Composer, decorationChanged: Int ->
                        if (((if ((decorationChanged and 0xe) == 0) {
                                decorationChanged or (if ((decorationComposer as p_2).h(innerTextField)) 4 else 2)
                            } else {
                                decorationChanged
                            }) and 0x5b) == 18 && (decorationComposer as p_2).B()
                        ) {
                            (decorationComposer as p_2).O()
                        } else {
                            val innerField = b_2.c(375806630, true, { fieldComposer: Composer, fieldChanged: Int ->
                                if ((fieldChanged and 0xb) == 2 && (fieldComposer as p_2).B()) {
                                    (fieldComposer as p_2).O()
                                } else {
                                    innerTextField.invoke(fieldComposer, 0)
                                }
                            }, decorationComposer)
                            // minLines 1 gives true and minLines 3 gives false. The same minLines
                            // is also passed to J.k_2.b.
                            val singleLine = currentMinLines == 1
                            val visualTransformation = H_2.h
                            val placeholderContent = b_2.c(-620152257, true, { placeholderComposer: Composer, placeholderChanged: Int ->
                                if ((placeholderChanged and 0xb) == 2 && (placeholderComposer as p_2).B()) {
                                    (placeholderComposer as p_2).O()
                                } else {
                                    // The caller's placeholder string is shown here, whereas
                                    // BorderTextInput always passes an empty one.
                                    PlaceholderText(placeholder, placeholderComposer, 0)
                                }
                            }, decorationComposer)
                            val container = b_2.c(-1838698294, true, { containerComposer: Composer, containerChanged: Int ->
                                if ((containerChanged and 0xb) == 2 && (containerComposer as p_2).B()) {
                                    (containerComposer as p_2).O()
                                } else {
                                    val shape = ((containerComposer as p_2).k(J3_2.a) as I3_2).b
                                    // Follows the resolved enabled and isError values, the
                                    // interaction source and the colors, with the shape read from
                                    // k(J3_2.a).
                                    f3_2.a.a(
                                        currentEnabled, currentIsError, currentInteractionSource, currentColors, shape,
                                        0.0f, 0.0f, containerComposer, 12582912, 96
                                    )
                                }
                            }, decorationComposer)
                            f3_2.a.b(
                                value, innerField, currentEnabled, singleLine, visualTransformation,
                                currentInteractionSource, false, null, placeholderContent, currentLeading,
                                currentTrailingIcon, currentPrefix, currentSuffix, null, null, null, container,
                                decorationComposer, 100687920, 14155776, 57536
                            )
                        }
                    }, contentComposer)
                    // Takes the caller's value and onValueChange directly, with no length check,
                    // and innerModifier, which is fieldModifier followed by c_2.a.
                    J.k_2.b(
                        value, onValueChange, innerModifier, currentEnabled, currentReadOnly, currentTextStyle,
                        currentKeyboardOptions, currentKeyboardActions, false, 0, currentMinLines, null, null,
                        currentInteractionSource, cursorBrush, decorationBox, contentComposer, 0, 196608, 6912
                    )
                }
            }, composerImpl),
            composerImpl,
            ((defaultsDirty shr 6) and 0xe) or 0xc00 or ((defaultsDirty shr 15) and 0x70) or ((defaultsDirty shr 21) and 0x380),
            0
        )
    }
    // Flags passed above: modifier's slot moves from 0x380 to 0xe (shr 6), label's from 0x380000
    // to 0x70 (shr 15) and trailingContent's from 0x70000000 to 0x380 (shr 21). defaults 0 makes
    // InputContainer use the resolved values as given.
    val scope = composerImpl.u()
    if (scope != null) {
        // Repeats the call with every resolved value and bit 0 of changed set. This lets the bit-0
        // branch keep them, including the o_2.a field modifier chosen on the default path.
        scope.d = { restartComposer: Composer, _: Int ->
            TextInput(
                value, onValueChange, currentModifier, fieldModifier, currentEnabled, currentReadOnly, label,
                placeholder, currentTextStyle, currentTrailingContent, currentLeading, currentTrailingIcon,
                currentPrefix, currentSuffix, currentMinLines, currentKeyboardOptions, currentKeyboardActions,
                currentIsError, currentColors, currentInteractionSource, restartComposer, d_2.Y(changed or 1),
                d_2.Y(changed1), defaults
            )
        }
    }
}
