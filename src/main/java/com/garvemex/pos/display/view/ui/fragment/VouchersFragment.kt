/*
 * Declares two file-private string constants intended as argument keys.
 */
package com.garvemex.pos.display.view.ui.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
