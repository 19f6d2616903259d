/*
 * Package-private set of three digest algorithm choices, visible only within this package.
 */
package com.belreza.antistress.alti.utils.extentions;

enum HashType {
    MD5,
    SHA1,
    SHA256
}
