// Stand-in for the litmus anti-tamper library (com.nhncorp.mobilesec.litmus): the cheat-tool
// check. It finds no cheat tool.
package com.nhncorp.mobilesec.litmus;

public class CheckGameCheatClass {
}
