package datastructures.mpq;

/**
 * Position Representa la referencia que se quiere tener de un dato de tipo T su posición
 * en el heap de la MPQ.
 */
class Position {
    /**
     * Mutable, so a swap can update the index in place without putting a new entry into the map.
     */
    int pos;


    Position(int p){
        pos = p;
    }
}
