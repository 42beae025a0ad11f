/*
 * Holds a photo's name and caption as mutable strings, both starting empty.
 */
package com.zenrenix.mlcass.member

import androidx.lifecycle.ViewModel

class PhotoViewModel : ViewModel() {
    var name : String = ""
    var caption : String = ""
}
